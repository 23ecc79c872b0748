/*
 * Stand-in for the BusinessObjects repository server (repo_proxy SDK), which is not to be had.
 * Plain log-on: every session spec is given a new logon token.
 */
package com.bo.repo_proxy;

import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;

import java.util.Map;
import java.util.UUID;

public class SessionFacade {
	private final Map<String, InternalSessionInfo> sessions;

	SessionFacade(Map<String, InternalSessionInfo> sessions) {
		this.sessions = sessions;
	}

	public SessionInfo openSession(SessionSpec spec) {
		String token = UUID.randomUUID().toString();
		sessions.put(token, new InternalSessionInfo());
		return new SessionInfo(token);
	}
}
