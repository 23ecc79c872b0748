/*
 * Stand-in for the BusinessObjects repository server (repo_proxy SDK), which is not to be had.
 * A session opened on the repository, with the spec it was opened with.
 */
package com.bo.repo_proxy;

import com.bo.repo_proxy.serialization.SessionSpec;

public class InternalSessionInfo {
	private final SessionSpec spec;

	InternalSessionInfo(SessionSpec spec) {
		this.spec = spec;
	}
}
