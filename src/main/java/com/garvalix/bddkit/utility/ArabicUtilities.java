/*
 * Gives callers one static call over ICU's ArabicShaping. A new shaper is built for every call
 * with only LETTERS_SHAPE set, so digits and the other shaping options stay at ICU's defaults.
 */
package com.garvalix.bddkit.utility;

import com.ibm.icu.text.ArabicShaping;
import com.ibm.icu.text.ArabicShapingException;

/**
 * Arabic letter shaping for platforms that cannot join Arabic letters themselves.
 */
public class ArabicUtilities {

	/**
	 * Replaces each Arabic letter by its presentation form (isolated, initial, medial or final)
	 * so that the text shows joined. Text that cannot be shaped is returned as it is.
	 */
	public static String reshape(String text) {
		try {
			return new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text);
		} catch (ArabicShapingException e) {
			return text;
		}
	}
}
