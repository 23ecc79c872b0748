package com.bo.rcomp.model.rs;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;

/**
 * Variables keyed by id, where the first registration for an id wins.
 */
public class VarriableDict implements Serializable{
	private static final long serialVersionUID = -9182719994965274146L;
	protected AbstractMap vars;
		
	public VarriableDict(){
		vars= new HashMap();
	}
	

	/**
	 * Adds a new variable unless one is already registered under this id.
	 */
	public void addVariable(int id, String name, int key,String formula, String untokenizedFormula){
		if (getVariable(id)!=null) return;
		Variable v= new Variable();
		v.setId(id);
		v.setDPKey(key);
		v.setName(name);
		v.setFormula(formula);
		v.setUntokenizedFormula(untokenizedFormula);
		vars.put(new Integer(id),v);
	}
	/**
	 * Adds the variable unless one is already registered under this id.
	 */
	public void addVariable(int id, Variable variable){
		if (getVariable(id)!=null) return;
		vars.put(new Integer(id),variable);
	}
	
	public Collection getCollection(){
		return vars.values();
	}
	
	public Variable getVariable(int varId){
		return (Variable)vars.get(new Integer(varId));
	}
}
