/*
 * Report element of section type whose display name is looked up in the shared id_names table,
 * falling back to its value and then to a fixed default.
 */
package com.bo.rcomp.model.ro;

import com.bo.rcomp.model.rs.BaseSpec;

public class Section extends  Element{
	private static final long serialVersionUID = 1177060892394222016L;

	public Section(){
		super();
		type=BaseSpec.SPEC_TYPE_SECTION;
		
	}
	
	public String getName(){
		String name=null;
		// The key joins getDocId() and getId() with an underscore; a null docId yields a key
		// starting with "null_".
		name=(String)Element.id_names.get(getDocId()+"_"+getId());
		if (name==null){			
			if (getValue()!=null && getValue()!=""){
				name=getValue();		
			}
			else {
				name="New S";	
				
			}
		}
		return  name;
	}
	public void copyAttributes(Element e, boolean forClone){
		super.copyAttributes(e, forClone);	
	}
	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}
	private String docId=null;
}
