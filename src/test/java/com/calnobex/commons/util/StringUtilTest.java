/*
 * JUnit checks for StringUtil's edge cases: empty trailing parts, null input and prefixes longer
 * than the string.
 */
package com.calnobex.commons.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StringUtilTest {
	@Test
	public void splitKeepsEveryPart() {
		assertEquals(Arrays.asList("a1", "b2"), StringUtil.split("a1^b2", '^'));
		// The trailing ';' produces a final empty string, giving three parts rather than two.
		assertEquals(Arrays.asList("a=1", "b=2", ""), StringUtil.split("a=1;b=2;", ';'));
		// With no separator present, the whole input comes back as a single part.
		assertEquals(Arrays.asList("abc"), StringUtil.split("abc", '^'));
	}

	@Test
	public void isEmptyOfNullAndEmpty() {
		assertTrue(StringUtil.isEmpty(null));
		assertTrue(StringUtil.isEmpty(""));
		assertFalse(StringUtil.isEmpty("a"));
	}

	@Test
	public void startsWithIgnoreCase() {
		assertTrue(StringUtil.startsWithIgnoreCase("SOCKS5", "socks"));
		assertFalse(StringUtil.startsWithIgnoreCase("SO", "socks"));
	}
}
