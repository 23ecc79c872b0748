/*
 * decodeRBG reads "#RRGGBB" as hex pairs: FF, 80 and 00 give 255, 128 and 0.
 */
package com.bo.rcomp.util;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class ColorDecoderTest {
	@Test
	public void decodesAHexColor() {
		assertEquals(new Color(255, 128, 0), ColorDecoder.decodeRBG("#FF8000"));
	}
}
