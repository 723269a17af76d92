/*
 * Supplies a page's text on demand; building it may throw IOException.
 */
package com.calnobex.commons.io.pagereader.api;

import java.io.IOException;

public interface PageContent {
	String createPage() throws IOException;
}
