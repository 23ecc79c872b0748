/*
 * Report-level registry of block specs and cell specs, each keyed by an integer id and tied to the
 * owning document spec. Both add methods create an entry only when the id is new, so the first
 * registration wins.
 */
package com.bo.rcomp.model.rs;

import java.util.AbstractMap;
import java.util.HashMap;

public class ReportSpec extends BaseSpec {
    
    protected AbstractMap cellSpecs;
    protected AbstractMap blockSpecs;
    protected DocumentSpec docSpec;
    
    private static final long serialVersionUID = -223969160481229967L;
    
    public ReportSpec(DocumentSpec spec){
        cellSpecs= new HashMap();
        this.docSpec=spec;
        blockSpecs= new HashMap();
    }
    
    public BlockSpec addBlockSpec(int bid){
    	// Returns the block already stored under bid when there is one, so repeated calls fetch
    	// the same instance.
    	BlockSpec bs=getBlockSpec(bid);
    	if (bs==null){
    		 bs = new BlockSpec(this);
    		 blockSpecs.put(new Integer(bid),bs);    }
        
        return bs;
    }
    public BlockSpec getBlockSpec(int bid){
        return (BlockSpec)blockSpecs.get(new Integer(bid));
    }
    public void addCellSpec(int bid, int varId){
    	// An existing cell spec keeps its first variable id; a later call with a different varId
    	// is ignored.
    	CellSpec cs= getCellSpec(bid);
    	if (cs==null){
    		 cs = new CellSpec();
             cs.setVariableId(varId);
             cellSpecs.put(new Integer(bid), cs);
    	}
        
    }
    public DocumentSpec getDocSpec() {
		return docSpec;
	}
    public CellSpec getCellSpec(int bid){
    	return (CellSpec)cellSpecs.get(new Integer(bid));
    }
}
