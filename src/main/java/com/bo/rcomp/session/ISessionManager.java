/*
 * Contract for a shared store of session attributes keyed by string.
 */
package com.bo.rcomp.session;

public interface ISessionManager {
	public ISessionManager getSession();
	public Object getAttribute(String key);
	public void setAttribute(String key, Object value);
}
