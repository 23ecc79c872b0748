/*
 * Describes one document variable: its id, name, data provider key, tokenized and untokenized
 * formulas, qualification, variable type and data type. Instances are stored by id and reached
 * through DocumentSpec.getVariableFromBid. Row reads the untokenized formula and the data type to
 * decide whether differing cell texts still match.
 */
package com.bo.rcomp.model.rs;

import java.io.Serializable;

/**
 * Variable is either :
 * 1) an information object defined in the universe
 * 2) an information object result returned by a DP.(present in a DP)
 * 3) a formula. (variable or calculations).
 */
public class Variable implements Serializable {
	private static final long serialVersionUID = -2335242233908845024L;

	public void setId(int id){
		this.id=id;
	}
	public int getId(){
		return id;
	}
	/**
	 * default value=true
	 * @param invariant
	 */
	public void setInvariant(boolean invariant){
		isInvariant=invariant;
		
	}
	public void setQualification(short qualif){
		this.qualif=qualif;
	}
	public short getQualification(){
		return qualif;
	}
	
	public boolean isInvariant(){
		return isInvariant;
	}
	public void setType(short type){
		varType=type;
	}
	public short getType(){
		return varType;
	}
	public void setDPKey(int key){
		dPKey=key;
	}
	public int getDPKey(){
		return dPKey;
	}

	
	public void setFormula(String formula){
		// Stores the tokenized formula; the default checks in Row read the untokenized one
		// instead.
		tokenFormula=formula;
	}
	
	public String getFormula(){
		return tokenFormula;
	}
	public void setName(String name){
		this.name=name;
	}
	public String getName(){
		return name;
	}
	public void setUntokenizedFormula(String formula){
		// Row.checkDefaultConditions searches this text for CURRENTDATE( and NAMEOF(, so a null
		// value ends that check as no match.
		untokenFormula=formula;
	}
	public String getUntokenizedFormula(){
		return untokenFormula;
	}
	
	protected String untokenFormula;
	protected String tokenFormula;
	protected String name;
	protected short qualif;
	protected short varType;
	protected int dPKey;		//an inited key means that this variable is present in a DP.
	protected int id;
	protected boolean isInvariant;
	/**
	 * Qualifications-types
	 */	
    public static final short QUALIF_DIM   =1;
    /**
     * Row.equalsOnAxis skips cells with this qualification when aligning rows.
     */
    public static final short QUALIF_MEASURE =2;
    public static final short QUALIF_DETAIL =3;
    public static final short QUALIF_UNK =4;
    
    /**
     * Variable types
     */
    public static final short VARTYPE_FORMULA =1;
    public static final short VARTYPE_DPOBJECT =2;
    public static final short VARTYPE_UNK=3;
    public static final short VARTYPE_CONSTANT=4;
    
    /**
     * DataType
     */
    public static final short DATATYPE_NUMERIC	=1;
    public static final short DATATYPE_DATETIME	=2;
    public static final short DATATYPE_STRING	=3;
    /**
     * 0 matches none of the DATATYPE constants, so a variable whose data type is never set counts
     * as neither numeric, datetime nor string.
     */
    protected short dataType=0;
	
    /**
     * Defaults are unknown qualification and type, invariant, and -1 for both the data provider
     * key and the id.
     */
    public Variable(){
		qualif=QUALIF_UNK;
        varType=VARTYPE_UNK;
        isInvariant=true;
        dPKey=-1;
        id=-1;
	}
    public short getDataType() {
    	return dataType;
    }
	public void setDataType(short dataType) {
		this.dataType = dataType;
	}
}
