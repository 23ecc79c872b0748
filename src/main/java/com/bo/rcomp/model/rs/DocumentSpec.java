/*
 * Root of a document's specification. It creates and owns the variable dictionary, one report spec
 * that gets this document as its parent, the data providers, and a table of drill documents.
 * getVariableFromBid chains two lookups: from cell id to cell spec in the report spec, then from
 * variable id to variable in the dictionary.
 */
package com.bo.rcomp.model.rs;

import java.util.Hashtable;

public class DocumentSpec extends BaseSpec {

	private static final long serialVersionUID = 255179021778181590L;
	
    protected ReportSpec reportSpec;
    protected VarriableDict varDict;
    protected DataProviders dataPvds;
    protected Hashtable drillDocs;
    
    public DocumentSpec(){
        varDict=new VarriableDict();
        reportSpec= new ReportSpec(this);
        dataPvds=new DataProviders();
        drillDocs=new Hashtable();
    }
    public VarriableDict getVarDict(){
        return varDict;
    }
    public ReportSpec getReportSpec(){
        return reportSpec;
    }
    public DataProviders getDataProviders(){
        return dataPvds;
    }
    /**
     * Returns the variable bound to the cell with the given id, or null.
     */
    public Variable getVariableFromBid(int bid){
    	// Also null when the cell exists but its variable id, such as the default -1, is not in
    	// the dictionary.
    	CellSpec cs=getReportSpec().getCellSpec(bid);
    	if (cs!=null){
    		return getVarDict().getVariable(cs.getVariableId());
    	}
    	return null;
    }
    
	public void setVarDict(VarriableDict varDict) {
		this.varDict = varDict;
	}
	public Hashtable getDrillDocs() {
		return drillDocs;
	}
	public void setDrillDocs(Hashtable drillDocs) {
		this.drillDocs = drillDocs;
	}
}
