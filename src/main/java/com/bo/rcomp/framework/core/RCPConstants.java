/*
 * Gathers the titles, labels and error texts of the comparison tool's user interface. Most are
 * read from PropertiesReader and the rest are fixed literals. The PropertiesReader fields are
 * filled in textual order during static initialization, so the first access to any of them runs
 * every lookup together. The literal-only fields are compile-time constants, which can be read
 * without initializing the class or touching the properties. Nested interfaces group the logging
 * levels.
 */
package com.bo.rcomp.framework.core;

import com.bo.rcomp.util.PropertiesReader;

public class RCPConstants
{

	/**
	 * Declares no members, so it adds no constants or methods to anything that implements it.
	 */
	public interface SWTWizardDialog
	{

	}

	/**
	 * Levels rise from OFF_LEVEL at zero to ALL_LEVEL at five, so two levels can be compared
	 * numerically. As interface members these fields are implicitly public, static and final.
	 */
	public interface Logger
	{
		public static final int ALL_LEVEL = 5;
		public static final int DEBUG_LEVEL = 4;
		public static final int INFO_LEVEL = 3;
		public static final int WARNING_LEVEL = 2;
		public static final int ERROR_LEVEL = 1;
		public static final int OFF_LEVEL = 0;
	}

	/**
	 * Each lookup calls getInstance again rather than holding the reader in a field. Key strings
	 * must match the properties file exactly, and whatever getProperty returns for a key is stored
	 * unchanged. If any lookup throws, class initialization fails and later uses of the class get
	 * NoClassDefFoundError.
	 */
	public static final String RCP_TITLE = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_TITLE");
	public static final String RCT_TITLE = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCT_TITLE");
	public static final String RCP_LONG_TITLE = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_LONG_TITLE");
	public static final String RCP_NEW_COMPARISION = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_NEW_COMPARISION");
	public static final String RCP_ORIGINAL_VER = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_ORIGINAL_VER");
	public static final String RCP_ORIGINAL_LOCATION = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_ORIGINAL_LOCATION");
	public static final String RCP_SERVER_NAME = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_SERVER_NAME");
	public static final String RCP_USER_NAME = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_USER_NAME");
	public static final String RCP_PASSWORD = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_PASSWORD");
	public static final String RCP_DOMAIN_KEY = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_DOMAIN_KEY");
	public static final String RCP_AUTHENTICATION = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_AUTHENTICATION");
	public static final String RCP_NEW_VER = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_NEW_VER");
	public static final String RCP_NEW_LOCATION = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_NEW_LOCATION");
	/**
	 * Release names are fixed literals rather than property lookups, so they stay the same
	 * whatever the properties file holds. The compiler copies them into the classes that use them.
	 */
	public static final String RCP_RELEASE_4 = "Business Objects XI 4.0";
	public static final String RCP_RELEASE_3 = "Business Objects XI 3.1";
	public static final String RCP_RELEASE_2 = "Business Objects XI Release 2";
	public static final String RCP_5X = "Business Objects 5.x";
	public static final String RCP_6X = "Business Objects 6.x";
	public static final String RCP_OPEN_RESULTS_FILE = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_OPEN_RESULTS_FILE");
	public static final String RCP_BROWSE = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_BROWSE");
	public static final String RCP_PLEASE_WAIT = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_PLEASE_WAIT");
	/**
	 * Authentication type texts are fixed literals too, so any code matching against them must use
	 * their exact spelling and case.
	 */
	public static final String RCP_AUTHTYPE_SECENT = "secEnterprise";
	public static final String RCP_AUTHTYPE_WINDOWSNT = "Windows NT";
	public static final String RCP_AUTHTYPE_WINDOWSAD = "Windows AD";
	public static final String RCP_AUTHTYPE_LDAP = "LDAP Authentication";

	/* Exception Message Constants */
	public static final String RCP_ERROR = PropertiesReader.getInstance().getProperty("RCP_ERROR");
	public static final String RCP_ERR_ADDDOC_COMP = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_ERR_ADDDOC_COMP");
	public static final String RCP_ERR_SOURCE_SERVER_NAME = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_ERR_SOURCE_SERVER_NAME");
	public static final String RCP_ERR_SOURCE_USER_NAME = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_ERR_SOURCE_USER_NAME");
	public static final String RCP_ERR_DESTINATION_SERVER_NAME = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_ERR_DESTINATION_SERVER_NAME");
	public static final String RCP_ERR_DESTINATION_USER_NAME = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_ERR_DESTINATION_USER_NAME");
	public static final String RCP_ERR_NOTHING_TO_REMOVE = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_ERR_NOTHING_TO_REMOVE");
	public static final String RCP_ERR_LEAST_ONE_PAIR = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_ERR_LEAST_ONE_PAIR");
	public static final String RCP_ERR_SELECT_DOC_FOLDER_SRC = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_ERR_SELECT_DOC_FOLDER_SRC");
	public static final String RCP_ERR_SELECT_DOC_FOLDER_DES = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_ERR_SELECT_DOC_FOLDER_DES");
	public static final String RCP_ERR_SELECT_DOC_CAT_SRC = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_ERR_SELECT_DOC_CAT_SRC");
	public static final String RCP_ERR_SELECT_DOC_CAT_DES = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_ERR_SELECT_DOC_CAT_DES");
	public static final String RCP_ERR_Login = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_ERR_LOGIN");
	/**
	 * This key carries no MIGTOOL_ prefix, so the properties file must hold it under exactly this
	 * name.
	 */
	public static final String RCP_ERR_SOURCE_LOGIN_FAILED = PropertiesReader.getInstance()
			.getProperty("RCP_ERR_SOURCE_LOGIN_FAILED");
	/**
	 * Unlike the source login text, the destination login failure text is a literal and does not
	 * change with the properties file.
	 */
	public static final String RCP_ERR_DESTINATION_FAILED = "Destination Login Failed. Please check the credentials and the version chosen.";
	public static final String RCP_ERR_CLOSE_DESKTOP = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_ERR_CLOSE_DESKTOP");

	/**
	 * Keys are used exactly as spelled, so renaming a constant does not affect the lookup, but
	 * changing a key string needs the same change in the properties file.
	 */
	public static final String RCP_DOCUMNET_SELECTION_TITLE = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_DOCUMNET_SELECTION_TITLE");
	public static final String RCP_FOLDER = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_FOLDER");
	public static final String RCP_CATEGORIES = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_CATEGORIES");
	public static final String RCP_DESTINATION = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_DESTINATION");
	public static final String RCP_ADD = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_ADD");
	public static final String RCP_SELECT_DOC = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_SELECT_DOC");
	public static final String RCP_REMOVE = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_REMOVE");
	public static final String RCP_TOTAL = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_TOTAL");
	public static final String RCP_COMPARING = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_COMPARING");
	/**
	 * RCP_COMPARE and the later RCP_WITH are fixed literals among property-based labels, so they
	 * keep the same text whatever the properties hold.
	 */
	public static final String RCP_COMPARE = "Compare";
	public static final String RCP_DOCUMENTS = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_DOCUMENTS");
	public static final String RCP_WITH = "with";
	public static final String RCP_DOC_COMPARISION_RESULTS = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_DOC_COMPARISION_RESULTS");
	public static final String RCP_RESULT_SUMMARY = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_RESULT_SUMMARY");
	public static final String RCP_SELECT_ALL = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_SELECT_ALL");
	public static final String RCP_NO_OF_DOC = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_NO_OF_DOC");
	public static final String RCP_IDENTICAL = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_IDENTICAL");
	public static final String RCP_MODIFIED = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_MODIFIED");
	public static final String RCP_MANUAL = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_MANUAL");
	public static final String RCP_DOC_NAME = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_DOC_NAME");
	public static final String RCP_STATUS = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_STATUS");
	public static final String RCP_PATH = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_PATH");
	public static final String RCP_VIEW_DETAILS = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_VIEW_DETAILS");
	public static final String RCP_SAVE_SEL_DOC = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_SAVE_SEL_DOC");
	public static final String RCP_SEL_DIRECTORY_SAVE = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_SEL_DIRECTORY_SAVE");
	public static final String RCP_SAVE_ALERT = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_SAVE_ALERT");
	public static final String RCP_CANOT_SAVE_RESULTS = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_CANOT_SAVE_RESULTS");
	public static final String RCP_SELECT_TO_SAVE = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_SELECT_TO_SAVE");

	public static final String RCP_SAVED = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_SAVED");
	public static final String RCP_DOC_SAVED = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_DOC_SAVED");
	public static final String RCP_COMPARE_DOC = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_COMPARE_DOC");
	public static final String RCP_WRONG_VER = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_WRONG_VER");
	public static final String RCP_CONFIRM = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_CONFIRM");
	/**
	 * This key has no MIGTOOL_ prefix, unlike its neighbours, and is looked up under exactly this
	 * name.
	 */
	public static final String RCP_CONFIRM_ON_EXIT = PropertiesReader.getInstance().getProperty(
			"RCP_CONFIRM_ON_EXIT");
	public static final String RCP_SRC_XIR2_XIR3 = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_SRC_XIR2_XIR3");
	public static final String RCP_SRC_XIR3_XIR2 = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_SRC_XIR3_XIR2");
	public static final String RCP_DEST_XIR3_XIR2 = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_DEST_XIR3_XIR2");
	/**
	 * The fixed code suffix is appended after the lookup. For example, a property value of X gives
	 * X (RCT 00030). If getProperty returns null, the concatenation yields the text null followed
	 * by the suffix rather than throwing.
	 */
	public static final String RCP_ERR_INVALID_ROC_FILE = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_ERR_INVALID_ROC_FILE")
			+ " (RCT 00030)";
	/**
	 * Same pattern as above, with the suffix (RCT 00031) appended after the looked-up text.
	 */
	public static final String RCP_ERR_ROC_FILE_CORRUPTED = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_ERR_ROC_FILE_CORRUPTED")
			+ " (RCT 00031)";
	/**
	 * Same pattern again, with the suffix (RCT 00032) appended after the looked-up text.
	 */
	public static final String RCP_ERR_INVALID_FILENAME = PropertiesReader.getInstance()
			.getProperty("MIGTOOL_RCP_ERR_INVALID_FILENAME")
			+ " (RCT 00032)";
	public static final String RCP_REPLACE_EXIST_FILE = PropertiesReader.getInstance().getProperty(
			"MIGTOOL_RCP_REPLACE_EXIST_FILE");
	/**
	 * Page names are literals and compile-time constants, so they can be read without triggering
	 * this class's property lookups.
	 */
	public static final String RCP_RESOURCE_SELECTION_PAGE = "Resource Selection Page";
	public static final String RCP_DOCUMENT_SELECTION_PAGE = "Document Selection Page";
	public static final String RCP_COMPARE_SUMMARY_PAGE = "Compare Summary Page";
}
