/*
 * Stand-in for the BusinessObjects repository server (repo_proxy SDK), which is not to be had.
 * An opened session, known by its logon token.
 */
package com.bo.repo_proxy.serialization;

public class SessionInfo {
	private final String logonToken;

	public SessionInfo(String logonToken) {
		this.logonToken = logonToken;
	}

	public String logonToken() {
		return logonToken;
	}
}
