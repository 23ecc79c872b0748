/*
 * Plain stand-in for the Crystal Enterprise entry point of the BusinessObjects SDK,
 * which is not to be had.
 */
package com.crystaldecisions.sdk.framework;

public class CrystalEnterprise {
	public static ISessionMgr getSessionMgr() {
		return new ISessionMgr() {
		};
	}
}
