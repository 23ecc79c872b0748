/*
 * Element subclass for a report cell, tagged with the cell spec type by its constructor, that
 * keeps its own value text, a value-type code and a document id.
 */
package com.bo.rcomp.model.ro;

import com.bo.rcomp.model.rs.BaseSpec;

public class Cell extends Element
{
	private static final long serialVersionUID = -2751026829036428302L;

	protected short val_type=0;
	
	public static short VALUETYPE_DOUBLE=1;
	public static short VALUETYPE_STRING=2;
	
	public String docId=null;
	
   protected String value;

   public Cell()
   {
      super();
      this.type = BaseSpec.SPEC_TYPE_CELL;
   }

   /**
    * 
    * @return name
    */
   public String getName()
   {
      // The name comes from the inherited getValue, while getValue2 and setValue2 use this class's
      // own value field.
      return getValue();
   }

   /**
    * 
    * @return value2
    */
   public String getValue2()
   {
      return value;
   }

   public void setValue2(final String value2)
   {
       this.value = value2;
   }

public short getVal_type() {
	return val_type;
}

public void setVal_type(short val_type) {
	this.val_type = val_type;
}

@Override
public String getDocId() {
	
	return docId;
}

@Override
public void setDocId(String docId) {
	this.docId = docId;
}


}
