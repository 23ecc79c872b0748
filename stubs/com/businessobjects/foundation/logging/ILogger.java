/*
 * Stand-in for the BusinessObjects foundation logging SDK, which is not to be had:
 * only the members that this project calls.
 */
package com.businessobjects.foundation.logging;

public interface ILogger {
	void error(String message, Throwable t);
}
