/*
 * Describes one query by name and numeric id, and stores its results both in insertion order and
 * by key. addQueryResult fills both collections. setQueryResults replaces only the list, so
 * results set that way are not found by getQueryResultByKey.
 */
package com.bo.rcomp.model.rs;

import java.util.Hashtable;
import java.util.Vector;

public class Query extends BaseSpec {
	/**
	 * Uses its own name field, so these accessors bypass the inherited _name.
	 */
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getQueryId() {
		return queryId;
	}
	public void setQueryId(int queryId) {
		this.queryId = queryId;
	}
	private String name;
	private int queryId=-1;
	Vector queryResults= new Vector();
	Hashtable query_byKey=new Hashtable();
	
	public Vector getQueryResults() {
		return queryResults;
	}
	public void setQueryResults(Vector queryResults) {
		this.queryResults = queryResults;
	}
	/**
	 * Adds the result and also indexes it by its key.
	 * @param queryResult
	 */
	public void addQueryResult(QueryResult queryResult){
		queryResults.addElement(queryResult);
		// With a repeated key, the list keeps both results while the key lookup returns the
		// latest; Hashtable rejects a null key.
		query_byKey.put(queryResult.getKey(), queryResult);
	}
	public QueryResult getQueryResultByKey(String key){
		return (QueryResult)query_byKey.get(key);
	}
	
	
	private static final long serialVersionUID = 3480062824583257802L;
	
}
