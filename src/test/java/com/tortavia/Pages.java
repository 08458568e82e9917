package com.tortavia;

/** Converts Markdown the way a caller does (example/Md2Html.java) and cuts the parts of the page. */
public class Pages {

	public static final String CONFIG = "cfg/";

	public static String convert(String md) {
		return convert(md, null);
	}

	/** With css, the caller's stylesheet replaces the built-in one. */
	public static String convert(String md, String css) {
		Markdown2Html.init(CONFIG);
		Markdown2Html.loadMdFormat();
		Markdown2Html.initHighlightSty();
		Markdown2Html.loadHeader();
		if (css == null) {
			Markdown2Html.loadStyle();
		} else {
			Markdown2Html.loadStyle(css);
		}
		Markdown2Html.loadFont();
		Markdown2Html.loadActionFrame();
		Markdown2Html.loadActionMenuBtn(30, 30);
		Markdown2Html.loadTableList();
		Markdown2Html.loadPlugin();
		Markdown2Html.setMdText(md);
		Markdown2Html.analysis();
		return Markdown2Html.getHtmlCode();
	}

	/** The main body of the page: what the Markdown text became. */
	public static String body(String md) {
		String page = convert(md);
		return page.substring(page.indexOf("id= \"maniContext\""), page.indexOf("id=\"BodyFoot\""));
	}

	/** The table of contents in the menu's dialog. */
	public static String toc(String page) {
		return page.substring(page.indexOf("id=\"tocdir\""), page.indexOf("</dir>"));
	}
}
