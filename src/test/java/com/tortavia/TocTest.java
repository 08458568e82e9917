/*
 * Checks the table of contents placed in the menu's dialog, cut out by Pages.toc. isTocTop is
 * static, so reset() turns it off after each test.
 */
package com.tortavia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** The table of contents in the floating menu's dialog. */
public class TocTest {

	@After
	public void reset() {
		Markdown2Html.isTocTop = false;
	}

	@Test
	public void aTocLineListsEveryHeadingNestedByLevel() {
		String page = Pages.convert("[TOC]\n# A\n## B\n### C\nn[^1]\n[^1]: note");
		String toc = Pages.toc(page);
		// Each deeper level adds one more ul around the item, and notes add a ZHUJIE link.
		assertTrue(toc.contains("<p  >\n<li  >\n<a href=\"#A\"  >A</a>"));
		assertTrue(toc.contains("<p  >\n<ul  >\n<li  >\n<a href=\"#B\"  >B</a>"));
		assertTrue(toc.contains("<p  >\n<ul  >\n<ul  >\n<li  >\n<a href=\"#C\"  >C</a>"));
		assertTrue(toc.contains("<a href=\"#ZHUJIE\"  >"));
		assertTrue(page.contains("<div id=\"thediv\" style=\"display:none ;"));
		assertFalse(page.contains("[TOC]"));
	}

	@Test
	public void withoutATocLineTheDialogIsEmpty() {
		Pages.convert("[TOC]\n# A");
		// The first conversion leaves headings behind; a later text without a leading TOC line
		// must not list its own headings, though the TOC marker is still removed.
		String page = Pages.convert("# B\n[TOC]");
		assertFalse(Pages.toc(page).contains("#B"));
		assertFalse(page.contains("[TOC]"));
	}

	@Test
	public void tocTopListsHeadingsWithoutATocLine() {
		// isTocTop lists headings even with no TOC line.
		Markdown2Html.isTocTop = true;
		assertTrue(Pages.toc(Pages.convert("# A\n## B")).contains("<a href=\"#B\""));
	}
}
