/*
 * Stand-in for the BusinessObjects repository server (repo_proxy SDK), which is not to be had.
 * What a log-on asks for.
 */
package com.bo.repo_proxy.serialization;

public class SessionSpec {
	private String domain;
	private String userName;
	private String userPass;
	private String authMode;
	private boolean mustLogoff;

	public void domain(String domain) {
		this.domain = domain;
	}

	public void userName(String userName) {
		this.userName = userName;
	}

	public void userPass(String userPass) {
		this.userPass = userPass;
	}

	public void authMode(String authMode) {
		this.authMode = authMode;
	}

	public void mustLogoff(boolean mustLogoff) {
		this.mustLogoff = mustLogoff;
	}
}
