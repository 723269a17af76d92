/*
 * Immutable holder for one proxy's host, port and protocol; values are stored as given, with no
 * null or port-range checks.
 */
package com.calnobex.commons.io.pagereader.api.proxy;

public class ProxySettings {
	private final String hostname;
	private final int port;
	private final ProtocolProxyType type;

	public ProxySettings(String hostname, int port, ProtocolProxyType type) {
		this.hostname = hostname;
		this.port = port;
		this.type = type;
	}

	public String getHostname() {
		return hostname;
	}

	public int getPort() {
		return port;
	}

	public ProtocolProxyType getType() {
		return type;
	}
}
