package com.calnobex.commons.proxyparser.impl;

import com.calnobex.commons.io.pagereader.api.PageReader;
import com.calnobex.commons.io.pagereader.api.proxy.ProtocolProxyType;
import com.calnobex.commons.io.pagereader.api.proxy.ProxySettings;
import com.calnobex.commons.io.searchengine.ParserBrokenException;
import com.calnobex.commons.proxyparser.api.HTMLProxyPageParser;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpysHTMLProxyPageParser extends HTMLProxyPageParser {
	private static final String[] proxyPageUrls;
	private static final Pattern proxyPattern;
	private static final Pattern variablePattern;

	private Map<String, Integer> variables = new HashMap<String, Integer>();

	public SpysHTMLProxyPageParser() {
		super(true);
	}

	@Override
	protected List<ProxySettings> getProxies(PageReader reader) throws IOException, InterruptedException {
		List<ProxySettings> proxies = new ArrayList<ProxySettings>();

		for (String pageUrl : proxyPageUrls) {
			String pageString = reader.getContent(new UnicodeURL(pageUrl)).createPage();

			if(!StringUtil.isEmpty(pageString)) {
				parseVariables(pageString);

				parseProxies(pageString, proxies);
			}
			
			if(breakFlag != 0) 
				break;
		}

		return proxies;
	}

	private void parseProxies(String pageString, List<ProxySettings> proxies)
			throws ParserBrokenException {
		Matcher m = proxyPattern.matcher(pageString);

		while (m.find()) {
			String hostname = m.group(1);
			// port digits, each written as an XOR of two page variables
			String obfuscationCode = m.group(2);
			String type = stripNoise(m.group(3)); // type, e.g. HTTP

			ProtocolProxyType proxyType = toProxyType(type);

			List<String> codeParts = StringUtil.split(
					obfuscationCode.substring(1), '+');

			StringBuilder numBuilder = new StringBuilder();

			for (String part : codeParts) {
				part = part.replaceAll(constants[10], "");
				if (part.contains("")) {
					List<String> variableList = StringUtil.split(part, '^');
					
					if(variableList.size() > 1) {
						int value0 = variables.get(variableList.get(0));
						int value1 = variables.get(variableList.get(1));
						numBuilder.append(value0 ^ value1);
					}
				}
				
				if(breakFlag != 0)
					break;
			}

			int port = Integer.parseInt(numBuilder.toString());
			addProxy(proxies, hostname, port, proxyType);
			
			if(breakFlag != 0) 
				break;
		}
	}

	private static ProtocolProxyType toProxyType(String type) throws ParserBrokenException {

		if (type.equalsIgnoreCase(constants[2]))
			return ProtocolProxyType.HTTP;

		if (type.equalsIgnoreCase(constants[3]))
			return ProtocolProxyType.HTTPS;

		if (StringUtil.startsWithIgnoreCase(type, constants[1]))
			return ProtocolProxyType.SOCKS;

		throw new ParserBrokenException();
	}

	private void parseVariables(String pageString) {
		Matcher matcher = variablePattern.matcher(pageString);
		if (matcher.find()) {
			List<String> variableParts = StringUtil.split(matcher.group(1), ';');

			for (String variablePart : variableParts) {
				List<String> kv = StringUtil.split(variablePart, '=');
				if (kv.size() > 1) {
					String variableName = kv.get(0);
					String variableValue = kv.get(1);

					int value = 0;
					if (variableValue.contains("")) {

						List<String> operands = StringUtil.split(variableValue, '^');
						if(operands.size() > 1) {
							int v1 = Integer.parseInt(operands.get(0));
							int v2 = variables.get(operands.get(1));
							value = v1 ^ v2;
						}
						
						if(breakFlag != 0)
							value = Integer.parseInt(variableValue);
					} else {
						value = Integer.parseInt(variableValue);
					}

					variables.put(variableName, value);
					
				}
				
				if(breakFlag != 0) 
					break;
			}
		}
	}

	private String stripNoise(String type) {
		return type.replaceAll(constants[9], "");
	}

	@Override
	public String getName() {
		return constants[8];
	}

	private static final String constants[]; 
	public static int breakFlag = 0;

	static {
		String[] decoded = new String[11];
		int count = 0;
		// each chunk is followed by the length of the next one
		String packed = "";
		int packedLength = packed.length();
		int chunkLength = 35;
		int index = -1;
		boolean secondBlock = false;
		int[] key = { 8, 20, 38, 48, 23, 68, 38 };
		while (true) {
			index++;
			char[] chars = packed.substring(index, index + chunkLength).toCharArray();
			for (int i = 0; i < chars.length; i++)
				chars[i] ^= key[i % 7];
			decoded[count++] = new String(chars).intern();

			index += chunkLength;
			if (index < packedLength) {
				chunkLength = packed.charAt(index);
				continue;
			}
			if (secondBlock)
				break;
			secondBlock = true;
			packed = "";
			packedLength = packed.length();
			chunkLength = 7;
			index = -1;
		}
		constants = decoded;

		proxyPageUrls = new String[] { constants[0],
				constants[4], constants[7] };
		proxyPattern = Pattern.compile(constants[6]);

		variablePattern = Pattern.compile(constants[5]);
	}
}
