/*
 * Checks the list of highlight themes and that the page head links the chosen theme and the
 * highlight scripts. The theme is static converter state, so reset() restores the default after
 * each test.
 */
package com.tortavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** The code highlighting theme that the page links. */
public class HighlightTest {

	@After
	public void reset() {
		Markdown2Html.initHighlightSty();
	}

	@Test
	public void thePageLinksTheChosenThemeAndHighlightJs() {
		Markdown2Html.initHighlightSty();
		assertEquals("github.css", Markdown2Html.getHighlightStyle());
		// initHighlightSty refills the list with 21 built-in themes and selects github.css;
		// addHighlightStyle appends a further name.
		assertEquals(21, Markdown2Html.getHighlightStyleList().size());
		assertTrue(Markdown2Html.getHighlightStyleList().contains("vs2015.css"));
		Markdown2Html.addHighlightStyle("mine.css");
		assertTrue(Markdown2Html.getHighlightStyleList().contains("mine.css"));

		// The folder given to init prefixes every head link, here 'cfg/'.
		Markdown2Html.init(Pages.CONFIG);
		Markdown2Html.setHighlightStyle("vs2015.css");
		Markdown2Html.loadHeader();
		String head = com.garraLin.MdBaseConfig.Htmlhead.toString();
		assertTrue(head.contains("<link rel=\"stylesheet\" href=\"cfg/highlight/styles/vs2015.css\""));
		assertTrue(head.contains("<script src=\"cfg/highlight/highlight.pack.js\""));
		assertTrue(head.contains("<script src=\"cfg/highlight/highlightjs-line-numbers.min.js\""));
		assertTrue(head.contains("hljs.initHighlightingOnLoad();\nhljs.initLineNumbersOnLoad();"));
	}
}
