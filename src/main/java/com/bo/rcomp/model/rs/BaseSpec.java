/*
 * Common base for the specification classes, holding a type code, a name and an integer id. The
 * SPEC_TYPE constants are the possible type codes, and some subclasses add their own identifiers
 * beside the inherited bid.
 */
package com.bo.rcomp.model.rs;

import java.io.Serializable;

public class BaseSpec implements Serializable {
	private static final long serialVersionUID = -9170484177708167809L;
	protected short type=SPEC_TYPE_UNK; 
    protected String _name;
    protected int bid;
    public static final int SPEC_TYPE_SECTION=1;
    public static final int SPEC_TYPE_BLOCK=2;
    public static final int SPEC_TYPE_CELL=3;
    public static final int SPEC_TYPE_UNK=4;
    public static final int SPEC_TYPE_REPORT=5;
    public short getType() {
		return type;
	}
	public void setType(short type) {
		this.type = type;
	}
	public String getName() {
		return _name;
	}
	public void setName(String value) {
		this._name = value;
	}
	public void setId(int id){
		this.bid=id;
	}
	public int getId(){
		return bid;
	}
}
