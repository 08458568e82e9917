/*
 * Fenced code block: code lines are gathered through addCodeLine, and makeHtml emits them inside
 * pre/code. The language is taken from the fence keyword and escaped into the class attribute.
 * addEntity recognizes nothing, and makeHtml reads neither strCodeType nor strCodeName.
 */
package com.garraLin.base;

import com.torvaNix.TorvaNix;
import com.garraLin.GarraLin;

import java.util.ArrayList;
import java.util.List;

public class mdBaseCodeEntity extends GarraLin {

	public String strCodeType = "java";
	public String strCodeName = "demo";
	public List<String> codeLineList = new ArrayList<>();

	public mdBaseCodeEntity() {
	}

	public mdBaseCodeEntity(String keyWord, String content) {
		super(MdBaseType.TYPE_CODE, keyWord, content);
	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
		return false;
	} 

	@Override
	public void makeHtml() {

		TorvaNix html_pre = new TorvaNix("pre", "data-role=\"codeBlock\"");
		html_pre.isLineFeed = false;

		/*
		 * 参数解析
		 */
		String strGraphType = "java";

		// "```python" and "``` python" both name the language
		String[] codeParams = this.keyWord.trim().replaceFirst("^(```|~~~)", "$1 ").split(" +");

		if (codeParams.length > 1) {
			strGraphType = codeParams[1];
		}

		TorvaNix html_code = new TorvaNix("code", "class=\"" + escapeAttribute(strGraphType) + "\"");

		html_code.isLineFeed = false;
		html_pre.addSubnode(html_code);
		for (String str : codeLineList) {
			// Lines are added in the order addCodeLine received them.
			html_code.addData(str);
		}

		htmlBody = html_pre;

	}

	/**
	 * Returns the live list, so changes made through it appear in the next makeHtml output.
	 */
	public List<String> getCodeLineList() {
		return codeLineList;
	}

	public void addCodeLine(String codeLineList) {
		this.codeLineList.add(codeLineList);
	}

	/**
	 * Replaces the five HTML-special characters one by one so the language text cannot end the
	 * quoted attribute: a"b becomes a&quot;b. Working per character means an existing "&amp;"
	 * becomes "&amp;amp;", not a merged form.
	 */
	private static String escapeAttribute(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#39;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

}
