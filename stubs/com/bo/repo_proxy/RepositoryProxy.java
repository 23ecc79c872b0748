/*
 * Stand-in for the BusinessObjects repository server (repo_proxy SDK), which is not to be had.
 * Its repository is the folder named by the system property repository.dir, where the
 * document with id N is the file N.rep. Log-on is a plain stand-in: any session spec
 * is given a logon token, under which its session is registered.
 */
package com.bo.repo_proxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RepositoryProxy {
	private static final Map<String, InternalSessionInfo> SESSIONS = new ConcurrentHashMap<String, InternalSessionInfo>();

	public RepositoryProxy(boolean remote) {
	}

	public SessionFacade getSessionFacade() {
		return new SessionFacade(SESSIONS);
	}

	public InternalSessionInfo getSessionRegistry(String logonToken) {
		return SESSIONS.get(logonToken);
	}

	public DocumentFacade getDocumentFacade() {
		return new DocumentFacade();
	}
}
