/*
 * Turns a URL into page content; the lookup may fail or be interrupted.
 */
package com.calnobex.commons.io.pagereader.api;

import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

public interface PageReader {
	PageContent getContent(UnicodeURL url) throws IOException, InterruptedException;
}
