/*
 * Plain stand-in for the Crystal Enterprise session manager of the
 * BusinessObjects SDK, which is not to be had: the project calls none of its members.
 */
package com.crystaldecisions.sdk.framework;

public interface ISessionMgr {
}
