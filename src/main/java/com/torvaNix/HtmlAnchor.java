/*
 * Wraps an href and its link text in an "a" TorvaNix node, which is built once in the constructor
 * and returned by getTorvaNix.
 */
package com.torvaNix;

public class HtmlAnchor {
	public String href;
	public String text;
	public Boolean isNewPage = false;
	
	private TorvaNix torvaNix;
	
	public HtmlAnchor(String href, String text) {
		this.href = href;
		this.text = text;
		torvaNix = new TorvaNix("a");
		torvaNix.addValue("href", href);
		if(isNewPage) torvaNix.addValue("target", "_blank");
		torvaNix.addText(text);
	}

	public TorvaNix getTorvaNix() {
		return torvaNix;
	}
	
	
}
