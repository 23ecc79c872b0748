/*
 * Describes one report block: its table kind, its zones, and the ids used as breaks and filters.
 * Zones are created only through addZoneSpec and are found by position or by their vertical and
 * horizontal zone types. Break and filter keys are plain id lists tested by membership. The
 * variable dictionary is reached through the owning report spec's document spec.
 */
package com.bo.rcomp.model.rs;

import java.util.Vector;

public class BlockSpec extends BaseSpec {
	
    protected short blockType=BLOCK_UNK;
    protected Vector zoneSpecs;
    protected ReportSpec reportSpec;
    protected Vector breakListKeys;
	protected Vector filterListKeys;
	
	private static final long serialVersionUID = -5981504344875828327L;

	public BlockSpec(ReportSpec spec){
        this.reportSpec=spec;
        zoneSpecs= new Vector();
        breakListKeys= new Vector();
        filterListKeys= new Vector();
        
    }
    
    public int getZoneSpecCount(){
    	return zoneSpecs.size();
    }
    public ZoneSpec getZoneSpec(int idx){
    	return (ZoneSpec)zoneSpecs.get(idx);
    }
    
    /**
     * Returns the first zone whose vertical and horizontal types both match, or null; the
     * arguments come vertical first, then horizontal.
     */
    public ZoneSpec getZoneSpec(short v_zoneType, short h_zoneType){
    	ZoneSpec zs=null;
    	for (int i=0;i<zoneSpecs.size();i++){
    		zs=getZoneSpec(i);
    		if (zs.getHZoneType()==h_zoneType && zs.getVZoneType()==v_zoneType){
    			return zs;
    		}
    	}
    	return null;
    }
    
    
    public void addBreakKey(int id){
    	// Ids are boxed as Integer, so contains compares by value; adding the same id twice keeps
    	// both entries.
    	breakListKeys.add(new Integer(id));
    }
    public boolean checkBreakKey(int id){
    	return breakListKeys.contains(new Integer(id));
    }
    
    public void addFilterKey(int id){
    	filterListKeys.add(new Integer(id));
    }
    public boolean checkFilterKey(int id){
    	return filterListKeys.contains(new Integer(id));
    }
    
    
    
    public VarriableDict getVarDict(){
        // Needs a block built with a report spec that belongs to a document spec.
        return reportSpec.getDocSpec().getVarDict();   
    }
    public ZoneSpec addZoneSpec(){
        ZoneSpec zs=new ZoneSpec();
        zoneSpecs.add(zs);
        return zs;
    }
    public short getBlockType() {
		return blockType;
	}
	public void setBlockType(short blockType) {
		this.blockType = blockType;
	}
	public static final short BLOCK_VTABLE = 1;
    public static final short BLOCK_XTABLE = 2;
    public static final short BLOCK_GRAPH  = 3;
    public static final short BLOCK_UNK    = 4;
    public static final short BLOCK_HTABLE	=5;
}
