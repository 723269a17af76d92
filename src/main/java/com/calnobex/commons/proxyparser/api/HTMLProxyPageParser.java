/*
 * Base for parsers that turn pages from a PageReader into proxy entries; parse delegates straight
 * to the subclass's getProxies.
 */
package com.calnobex.commons.proxyparser.api;

import com.calnobex.commons.io.pagereader.api.PageReader;
import com.calnobex.commons.io.pagereader.api.proxy.ProtocolProxyType;
import com.calnobex.commons.io.pagereader.api.proxy.ProxySettings;

import java.io.IOException;
import java.util.List;

public abstract class HTMLProxyPageParser {
	private final boolean flag;

	protected HTMLProxyPageParser(boolean flag) {
		this.flag = flag;
	}

	public List<ProxySettings> parse(PageReader reader) throws IOException, InterruptedException {
		return getProxies(reader);
	}

	protected abstract List<ProxySettings> getProxies(PageReader reader) throws IOException, InterruptedException;

	/**
	 * Appends to the caller's list without checking, so a repeated host and port is kept twice.
	 */
	protected void addProxy(List<ProxySettings> proxies, String hostname, int port, ProtocolProxyType type) {
		proxies.add(new ProxySettings(hostname, port, type));
	}

	public abstract String getName();
}
