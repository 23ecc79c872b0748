/*
 * Stand-in for the BusinessObjects repository server (repo_proxy SDK), which is not to be had.
 * The id of a document in the repository.
 */
package com.bo.repo_proxy.serialization;

public class ObjectIdentifier {
	private final int id;

	public ObjectIdentifier(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
