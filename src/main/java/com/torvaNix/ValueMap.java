/*
 * Holds one HTML attribute and renders it as key="value", escaping &, quotes and angle brackets in
 * the value; a null value renders as empty quotes.
 */
package com.torvaNix;

public class ValueMap {
	public String key;
	public String valve;	

	public ValueMap(String key, String valve)
	{
		this.key = key;
		this.valve = valve;
	}
	@Override
	public String toString()
	{

			return key + "=\"" + escapeAttribute(valve) + "\"";    
	}

	private static String escapeAttribute(String value)
	{
		if (value == null) return "";
		return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
