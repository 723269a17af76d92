/*
 * Wraps a URL string unchanged; toString returns it exactly as given.
 */
package com.calnobex.commons.util;

public class UnicodeURL {
	private final String url;

	public UnicodeURL(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return url;
	}
}
