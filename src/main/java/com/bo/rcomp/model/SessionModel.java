/*
 * Serializable holder of one login session's values: user name, password, domain, authentication
 * mode, logon token, application name and a key, each read and written through plain accessors.
 */
package com.bo.rcomp.model;

import java.io.Serializable;

public class SessionModel implements Serializable{

	/**
	 * Each field starts as an empty string, so a getter returns "" rather than null until its
	 * setter runs; setters store whatever they receive, null included.
	 */
	protected String userName     = "";
	protected String password     = "";
	protected String domain       = "";
	protected String authMode	  = "";
	protected String logonToken   = "";
	protected String appName      = ""; 
	protected String boKey		  = "";
	
	public String getAuthMode() {
		return authMode;
	}

	public void setAuthMode(String authMode) {
		this.authMode = authMode;
	}

	public String getBoKey() {
		return boKey;
	}

	public void setBoKey(String boKey) {
		this.boKey = boKey;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getLogonToken() {
		return logonToken;
	}

	public void setLogonToken(String logonToken) {
		this.logonToken = logonToken;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
}
