/*
 * Constant strings shown to users: the delta viewer title, labels for the source, target and split
 * view menu items, and messages for failed login or server lookup.
 */
package com.bo.rcomp.model;

public interface Messages {
   
	
	public static final String TITLE_DELTA_VIEWER = "Delta Viewer";
	
	public static final String MENU_SOURCE_VIEW = "Source View";
	
	public static final String MENU_TARGET_VIEW = "Target View";
	
	public static final String MSG_INVALID_USER = "Invalid username or password";
	
	public static final String MSG_INVALID_SERVER = "Unable to find server";
	
	public static final String MSG_USER_NO_ACCESS = "User doesnot have access to RCP";
	
	public static final String MENU_SPLIT_VIEW = "Split View";   
}
