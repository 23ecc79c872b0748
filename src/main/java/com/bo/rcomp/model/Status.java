package com.bo.rcomp.model;

/**
 * Constants for managing comparision status
 */
public interface Status {
	/**
	 * Constant for Inserted status
	 */
	public static short COMPARE_INSERTED = 1;
	/**
	 * Constant for Removed status
	 */
	public static short COMPARE_REMOVED = 2;
	/**
	 * constant for modified status
	 */
	public static short COMPARE_MODIFIED = 3;
	/**
	 * constant for identical status
	 */
	public static short COMPARE_IDENTICAL = 4;
	/**
	 * constant for unidentified status
	 */
	public static short COMPARE_UNK = 5;
	/**
	 * total number of compare status
	 */
	public static short NB_COMPARE_STATUS = 5;
}
