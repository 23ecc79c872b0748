/*
 * Holds an ordered list of queries that are read back by position, with each element cast to
 * Query.
 */
package com.bo.rcomp.model.rs;

import java.util.Vector;

public class Queries extends BaseSpec {
	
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
	private static final long serialVersionUID = 3249204408941035780L;
	
}
