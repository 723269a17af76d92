/*
 * Null-tolerant emptiness test, case-insensitive prefix test and single-character split.
 */
package com.calnobex.commons.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static boolean startsWithIgnoreCase(String s, String prefix) {
		// A prefix longer than s gives false rather than an exception, e.g. "SO" against "socks".
		return s.regionMatches(true, 0, prefix, 0, prefix.length());
	}

	public static List<String> split(String s, char separator) {
		List<String> parts = new ArrayList<String>();
		int start = 0;
		int index;
		while ((index = s.indexOf(separator, start)) >= 0) {
			parts.add(s.substring(start, index));
			start = index + 1;
		}
		// The tail after the last separator is always added, so "a;" gives "a" and "".
		parts.add(s.substring(start));
		return parts;
	}
}
