/*
 * Stand-in for the BusinessObjects foundation logging SDK, which is not to be had:
 * its loggers hand on to log4j.
 */
package com.businessobjects.foundation.logging;

import org.apache.log4j.Logger;

public class LoggerManager {
	public static ILogger getLogger(Class c) {
		final Logger logger = Logger.getLogger(c);
		return new ILogger() {
			public void error(String message, Throwable t) {
				logger.error(message, t);
			}
		};
	}
}
