/*
 * Describes one zone of a layout by a horizontal and a vertical zone type, taken from the ZONE_
 * constants, plus an ordered list of CellSpec entries that grows only through addCellSpec.
 */
package com.bo.rcomp.model.rs;

import java.util.Vector;

public class ZoneSpec extends BaseSpec {

	private static final long serialVersionUID = 409270295385672244L;

	protected short hZoneType;
	protected short vZoneType;
	protected Vector cellSpecs; // col (cellspec)
	

	/**
	 * Zone type codes run from 1 to 4; the no-argument constructor sets both axes to ZONE_UNK.
	 */
	public final static short ZONE_HEADER = 1;
	public final static short ZONE_BODY = 2;
	public final static short ZONE_FOOTER = 3;
	public final static short ZONE_UNK = 4;	

	public ZoneSpec() {
		hZoneType = ZONE_UNK;
		vZoneType = ZONE_UNK;
		cellSpecs = new Vector();
	}
	
	public ZoneSpec( short hType, short vType ) {
		hZoneType = hType;
		vZoneType = vType;
		cellSpecs = new Vector();
	}
	
	public short getVZoneType() {
		return vZoneType;
	}
	
	public short getHZoneType() {
		return hZoneType;
	}
	
	public void setVZoneType( short vType ) {
		vZoneType = vType;
	}

	public void setHZoneType( short hType ) {
		hZoneType = hType;
	}
	
	public int getCellSpecCount() {
		return cellSpecs.size();
	}
	
	/**
	 * Indexes follow the order of addCellSpec calls; an index out of range makes Vector.get throw.
	 */
	public CellSpec getCellSpec(int ndx) {
		return (CellSpec)cellSpecs.get(ndx);
	}

	public CellSpec addCellSpec() {
		CellSpec cellSpec = new CellSpec();
		cellSpecs.add(cellSpec);
		return cellSpec;
	}
}
