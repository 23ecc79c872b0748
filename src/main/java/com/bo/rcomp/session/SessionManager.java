/*
 * Lazily created, process-wide attribute store: getInstance builds the single instance under a
 * lock, and the backing map is synchronized so several threads can read and write attributes.
 */
package com.bo.rcomp.session;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SessionManager implements ISessionManager {
	private static volatile ISessionManager instance = null;
	private static Object syncObject = new Object();
	private Map cache = null;

	private SessionManager() {
		cache = Collections.synchronizedMap(new HashMap());
	}

	public ISessionManager getSession() {
		return instance;
	}

	public Object getAttribute(String key) {
		Object value = null;
		// A null key yields null without touching the map.
		if (null != key) {
			value = cache.get(key);
		}
		return value;
	}

	public void setAttribute(String key, Object value) {
		cache.put(key, value);
	}
	
	public static ISessionManager getInstance() {
		// Double-checked locking: because the field is volatile, calls made after the instance
		// exists skip the lock.
		if (instance == null) {
			synchronized (syncObject) {
				if (instance == null) {
					instance = new SessionManager();
				}
			}
		}
		return instance;
	}
}
