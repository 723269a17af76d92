/*
 * The three proxy protocols that a ProxySettings entry can name.
 */
package com.calnobex.commons.io.pagereader.api.proxy;

public enum ProtocolProxyType {
	HTTP, HTTPS, SOCKS
}
