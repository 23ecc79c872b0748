/*
 * Loads the English bundle once and checks text lookup and splitting. It also checks that every
 * String constant of RCPConstants resolves to real text rather than a key.
 */
package com.bo.rcomp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

import com.bo.rcomp.framework.core.RCPConstants;

public class PropertiesReaderTest {
	@BeforeClass
	public static void loadBundle() {
		PropertiesReader.getInstance().init(Locale.ENGLISH);
	}

	@Test
	public void readsTextsAndTheirParts() {
		PropertiesReader reader = PropertiesReader.getInstance();
		assertEquals("Report Comparison Tool", reader.getProperty("MIGTOOL_RCT_TITLE"));
		// A missing key comes back as the key itself.
		assertEquals("NO_SUCH_KEY", reader.getProperty("NO_SUCH_KEY"));
		// getProperties splits one text into its parts.
		assertEquals(Arrays.asList("The results are not saved", " exit anyway?"),
				reader.getProperties("RCP_CONFIRM_ON_EXIT"));
	}

	@Test
	public void everyConstantIsFoundInTheBundle() throws Exception {
		for (Field f : RCPConstants.class.getFields()) {
			if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
				String text = (String) f.get(null);
				assertFalse(f.getName() + " = " + text, text.matches("[A-Z_]+_[A-Z0-9_]+( .*)?"));
			}
		}
		// These two constants must stay distinct texts.
		assertNotEquals(RCPConstants.RCP_NEW_COMPARISION, RCPConstants.RCP_ORIGINAL_VER);
	}
}
