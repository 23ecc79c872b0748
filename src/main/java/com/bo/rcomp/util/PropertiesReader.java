/*
 * Serves localized strings from the ReportComparisionTool bundle; init must run before getKeys,
 * and before getProperty can return anything other than its key.
 */
package com.bo.rcomp.util;

import com.businessobjects.foundation.logging.ILogger;
import com.businessobjects.foundation.logging.LoggerManager;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * A singleton wrapper around ResourceBundle
 * Use getInstance() to retrieve the instance
 * and init(Locale locale) to load the properties
 * file specific to the related locale.
 * 
 */
public class PropertiesReader {
	private static ILogger LOG =LoggerManager.getLogger(PropertiesReader.class);
	private ResourceBundle _resourceBundle = null;
	private static PropertiesReader _instance;
	private Locale _currentLocale;
	
	private PropertiesReader() {
	}
	
	public static PropertiesReader getInstance() {
		if (_instance == null)
			_instance = new PropertiesReader();
		return _instance;
	}
	
	public void init(Locale pLocale) {
		_currentLocale = pLocale;
		// getBundle picks the closest match for the locale and falls back to the base bundle; when
		// no bundle exists it throws MissingResourceException.
		_resourceBundle = ResourceBundle.getBundle("loc.com.bo.rcomp.util.ReportComparisionTool", pLocale);
	}
	
    /**
     * Falls back to the key itself when the bundle is not loaded or the key is missing, and logs
     * the exception.
     */
    public String getProperty(String key) {
        String propertyValue = key;
        try {
        	propertyValue = this._resourceBundle.getString(key);
        } 
        catch (Exception ex) {
            LOG.error("An Exception occured", ex); 
        }
        return propertyValue;
    }

    /**
     * Splits a comma-separated value into a list: "a,b,,c" gives [a, b, c] because empty tokens
     * are skipped, and a missing key or an unloaded bundle gives an empty list.
     */
    public ArrayList getProperties(String key) {
    	ArrayList propertiesList = new ArrayList();
        String propertyValue = null;
    	try {
        	if (this._resourceBundle != null) {
        		propertyValue = this._resourceBundle.getString(key);
    		}
        } 
        catch (MissingResourceException ex) {
            ex.printStackTrace();
        }
        
        if (propertyValue != null) {
            StringTokenizer propertyTokens = new StringTokenizer(propertyValue, ",");
            while (propertyTokens.hasMoreTokens()) {
            	propertiesList.add(propertyTokens.nextToken());
            }
        }
        return propertiesList;
    }
    
    public Enumeration getKeys() {
		return this._resourceBundle.getKeys();	
    }
}
