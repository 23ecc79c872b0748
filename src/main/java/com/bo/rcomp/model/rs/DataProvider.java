/*
 * Named data provider with its queries and objects. Besides the inherited integer id, it keeps a
 * string id, which DataProviders.getDPName(String) sets when the provider is looked up.
 */
package com.bo.rcomp.model.rs;

import java.util.Vector;

public class DataProvider extends BaseSpec {

	public DataProvider(String name){
		this._name=name;
	}
	
	
	public Vector getQueries() {
		return queries;
	}
	public void setQueries(Vector queries) {
		this.queries = queries;
	}
	public Query getQuery(int idx){
		return (Query)queries.elementAt(idx);
	}
	Vector queries= new Vector(); 
	
	public Vector getDpObjects() {
		return dpObjects;
	}
	public void setDpObjects(Vector dpObjects) {
		this.dpObjects = dpObjects;
	}
	Vector dpObjects= new Vector(); 
	public String getIdStr() {
		return id;
	}
	/**
	 * Overloads the inherited setId(int): the String form sets the separate id read by getIdStr
	 * and leaves bid unchanged.
	 */
	public void setId(String id) {
		this.id = id;
	}
	String id=null;
	private static final long serialVersionUID = -9090977446952075321L;
	
}
