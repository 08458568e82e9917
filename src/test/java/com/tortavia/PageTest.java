/*
 * Checks the assembled page: section order, head charset and styles, heading numbering rules,
 * plugins and the back-to-top link. Several switches are static on Markdown2Html and MdBaseConfig,
 * so reset() puts the charset and flags back after each test.
 */
package com.tortavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.garraLin.MdBaseConfig;
import com.torvaNix.TorvaNix;

/** The whole page, its head and styles, and its extras. */
public class PageTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void reset() {
		Markdown2Html.setCode("UTF-8");
		MdBaseConfig.isTitleNUmber = false;
		MdBaseConfig.isTitleContent = false;
		MdBaseConfig.isTitleContent2 = true;
		Markdown2Html.isUseFlash = false;
		Markdown2Html.isActionMenu = false;
	}

	@Test
	public void convertsAMarkdownFileIntoAPage() throws Exception {
		File in = folder.newFile("in.md");
		File out = new File(folder.getRoot(), "out.html");
		Unit.writer(in.getPath(), "# Title\ntext[^1]\n\n[^1]: the note\n");
		// Writes the Markdown to a file, converts what is read back, and writes the page, as the
		// command-line caller does.
		Unit.writer(out.getPath(), Pages.convert(Unit.read(in.getPath())));

		String page = Unit.read(out.getPath());
		assertTrue(page.startsWith("<!DOCTYPE html>"));
		int head = page.indexOf("<head class=\"head\"");
		int main = page.indexOf("id= \"maniContext\"");
		int foot = page.indexOf("id=\"BodyFoot\"");
		int menu = page.indexOf("id=\"ActionFrame\"");
		int tail = page.indexOf("id=\"plugin\"");
		// The page must run head, main content, foot notes, action menu, then plugins, in that
		// order.
		assertTrue(head > 0 && head < main && main < foot && foot < menu && menu < tail);
		assertTrue(page.substring(main, foot).contains("<h1 id=\"Title\""));
		assertTrue(page.substring(foot, menu).contains("&nbsp;the&nbsp;note"));
		assertTrue(page.substring(menu, tail).contains("<img type=\"button\" id=\"bt\" src=\"cfg/ico/menu_96px.png\""));
		assertTrue(page.substring(tail).contains("<hr/>"));
	}

	@Test
	public void aDeepChildOfAnEmptyNodeIsAddedOnce() {
		TorvaNix list = new TorvaNix("ul");
		// Adding a deep child to a node with no children must insert it exactly once.
		list.addSubnodeDeep(new TorvaNix("li"));
		assertEquals(1, Unit.appearNumber(list.toString(), "<li"));
	}

	@Test
	public void theHeadCarriesCharsetAndStylesheet() {
		// setCode sets the charset named in the head's content-type meta tag.
		Markdown2Html.setCode("GBK");
		String page = Pages.convert("text");
		assertTrue(page.contains("content=\"text/html;charset=GBK;"));
		assertTrue(page.contains("table.custom_tb td.alt {"));
		assertTrue(page.contains("blockquote.bq {"));
		assertTrue(page.contains("src: url(\"cfg/font/TitleFont.ttf\")"));
		// With the numbering flags off the page holds no counter rules.
		assertFalse(page.contains("counter("));

		// A caller's stylesheet replaces the built-in one, so built-in table rules disappear.
		page = Pages.convert("text", "p { color: red; }");
		assertTrue(page.contains("<style type=\"text/css\" >p { color: red; }</style>"));
		assertFalse(page.contains("table.custom_tb"));
	}

	@Test
	public void headingNumberingFollowsTheFlags() {
		// Both numbering flags off give an empty rule string.
		assertEquals("", MdBaseConfig.getStytleTitle());

		MdBaseConfig.isTitleNUmber = true;
		MdBaseConfig.isTitleContent2 = false;
		// With numbering on and isTitleContent2 off, h1 gets a counter and h3 chains h1 to h3,
		// while h2 gets no rule until isTitleContent is set.
		String rules = MdBaseConfig.getStytleTitle();
		assertTrue(rules.contains("content: counter(h1) \". \""));
		assertFalse(rules.contains("h2:before"));
		assertTrue(rules.contains("content: counter(h1) \".\" counter(h2) \".\" counter(h3) \". \""));
		assertTrue(rules.contains("h6:before"));

		MdBaseConfig.isTitleContent = true;
		assertTrue(MdBaseConfig.getStytleTitle().contains("h2:before"));
		// The numbering rules also reach a converted page.
		assertTrue(Pages.convert("# a").contains("h1:before { counter-increment: h1;"));
	}

	@Test
	public void pluginsAndTheBackToTopLink() {
		Markdown2Html.isUseFlash = true;
		String page = Pages.convert("text");
		assertTrue(page.substring(page.indexOf("id=\"plugin\"")).contains(
				"<embed type=\"application/x-shockwave-flash\" src=\"./plugin/hamster.swf\""));

		Markdown2Html.loadActionFrame();
		// loadTopMenu adds the back-to-top link only while isActionMenu is set.
		Markdown2Html.loadTopMenu(20, 20);
		assertFalse(MdBaseConfig.htmlActionFrame.toString().contains("toTop.png"));
		Markdown2Html.isActionMenu = true;
		Markdown2Html.loadTopMenu(20, 20);
		assertTrue(MdBaseConfig.htmlActionFrame.toString().contains(
				"<a href=\"#top\" >\n<img src=\"cfg/ico/toTop.png\" height=\"20\" width=\"20\""));
	}
}
