/*
 * Stand-in for the BusinessObjects repository server (repo_proxy SDK), which is not to be had.
 * A session opened on the repository; the project calls none of its members.
 */
package com.bo.repo_proxy;

public class InternalSessionInfo {
}
