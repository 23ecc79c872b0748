/*
 * Turns a seven-character hex colour such as "#FF8000" into a Color by parsing characters 1-2, 3-4
 * and 5-6 (here 255, 128, 0); null gives black.
 */
package com.bo.rcomp.util;

import java.awt.Color;

public class ColorDecoder {

	public static Color decodeRBG(String color) {
		int r = 0;
		int b = 0;
		int g = 0;
		if (null != color) {
			r = Integer.decode("#" + color.substring(1, 3)).intValue();
			g = Integer.decode("#" + color.substring(3, 5)).intValue();
			b = Integer.decode("#" + color.substring(5, 7)).intValue();
		}
		return new Color(r, g, b);
	}
}
