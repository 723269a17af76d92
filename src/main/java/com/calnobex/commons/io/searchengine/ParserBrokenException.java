/*
 * An IOException subtype with no message or cause of its own.
 */
package com.calnobex.commons.io.searchengine;

import java.io.IOException;

public class ParserBrokenException extends IOException {
	public ParserBrokenException() {
	}
}
