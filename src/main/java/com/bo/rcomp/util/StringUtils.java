package com.bo.rcomp.util;

public class StringUtils {

	/**
	 * Returns the text without its HTML tags, tabs and line breaks, so that
	 * cell texts compare on their content alone.
	 */
	public static String stripHtmlsTabsNewline(String text) {
		return text.replaceAll("<[^>]*>", "").replaceAll("[\t\r\n]", "");
	}
}
