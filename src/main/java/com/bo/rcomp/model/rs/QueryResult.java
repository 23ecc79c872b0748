package com.bo.rcomp.model.rs;

/**
 * A result of a query, indexed in its query by its key.
 */
public class QueryResult extends BaseSpec {
	private static final long serialVersionUID = 6141723586337271164L;
	protected String key;

	public QueryResult(String key){
		this.key=key;
	}
	public String getKey() {
		return key;
	}
}
