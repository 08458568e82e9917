/*
 * Checks inline formatting inside paragraphs and headings by converting short texts and searching
 * the main section. fontStyleList and isMobile are static, so reset() removes caller markers and
 * turns mobile mode off after each test.
 */
package com.tortavia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import com.garraLin.FontStytleEntity;
import com.garraLin.MdAnchorEntity;
import com.garraLin.MdBaseConfig;

/** Markers, faces, links, images, ^sup and foot-note references inside a line. */
public class InlineSyntaxTest {

	@After
	public void reset() {
		Markdown2Html.fontStyleList.clear();
		MdBaseConfig.isMobile = false;
	}

	@Test
	public void everyInlineSyntaxReachesThePage() {
		String body = Pages.body("***a*** **b** *c* __d__ ~~e~~ `f` ~~~g~~~ 'h' :smile: x^2 y n[^1] "
				+ "[t](http://x/y) ![p](http://h/a.png 100x200)");
		// Each run is separated by a space that becomes &nbsp;, so the expected string follows the
		// input order, ending with x^2 turned into a sup element.
		assertTrue(body.contains("<i><b>a</b></i>&nbsp;<b>b</b>&nbsp;<i>c</i>&nbsp;<b>d</b>&nbsp;<del>e</del>&nbsp;"
				+ "<fhl>f</fhl>&nbsp;<fhl>g</fhl>&nbsp;<fhl>h</fhl>&nbsp;\uD83D\uDE04&nbsp;x<sup>2</sup>y"));
		// The note reference gets its own anchor, Anchor_1, and links to note 1.
		assertTrue(body.contains("n<a id=\"Anchor_1\" ><a href=\"#1\" ><body ><sup >1</sup>"));
		assertTrue(body.contains("<a href=\"http://x/y\"   >t</a>"));
		assertTrue(body.contains("<img src=\"http://h/a.png\" alt=\"p\"   width=\"100\" height=\"200\" >"));
	}

	@Test
	public void aMarkerFollowedBySpaceStaysText() {
		// Stars with spaces on both sides are not italics.
		assertTrue(Pages.body("2 * 3 * 4").contains(">2&nbsp;*&nbsp;3&nbsp;*&nbsp;4</body>"));
	}

	@Test
	public void anUnclosedMarkerLeavesEarlierMarkersOfLaterStyles() {
		// The unclosed '__' stays text, yet the earlier code run is still converted.
		assertTrue(Pages.body("`c` and __").contains("><fhl>c</fhl>&nbsp;and&nbsp;__</body>"));
	}

	@Test
	public void theCallersOwnMarkersAreApplied() {
		// A caller-added entry with marker '++' and its escaped regex form wraps text in u tags.
		Markdown2Html.fontStyleList.add(new FontStytleEntity("underline", "++", "\\+\\+", "<u>", "</u>", 2));
		assertTrue(Pages.body("a ++u++ b").contains("a&nbsp;<u>u</u>&nbsp;b"));
	}

	@Test
	public void facesReplaceWholeShortcodesInHeadingsToo() {
		assertTrue(Pages.body("# Hi :smile:").contains(">Hi&nbsp;\uD83D\uDE04</h1>"));
		// Shortcodes match only whole: ':-1:' is replaced but ':-10' is not.
		assertTrue(Pages.body("ok :+1: no :-1: x:-10").contains(">ok&nbsp;\uD83D\uDC4D&nbsp;no&nbsp;\uD83D\uDC4E&nbsp;x:-10</body>"));
	}

	@Test
	public void aLinkWithATitleTargetsItsAddressAlone() {
		MdAnchorEntity link = new MdAnchorEntity("http://h/p \"title\"", "p");
		link.makeHtml();
		// The quoted title after the address is left out of href.
		assertTrue(link.getHtmlBody().toString().contains("href=\"http://h/p\""));
	}

	@Test
	public void eachImageCarriesOnlyItsOwnSize() {
		String body = Pages.body("![a](http://h/a.png 100x200) ![b](http://h/b.png)");
		assertTrue(body.contains("<img src=\"http://h/b.png\" alt=\"b\"   >"));

		// In mobile mode an image without a size gets 600 by 400, while one with a size keeps it.
		MdBaseConfig.isMobile = true;
		body = Pages.body("![a](http://h/a.png) ![b](http://h/b.png) ![c](http://h/c.png 10x20)");
		assertTrue(body.contains("alt=\"a\"   width=\"600\" height=\"400\" >"));
		assertTrue(body.contains("alt=\"b\"   width=\"600\" height=\"400\" >"));
		assertTrue(body.contains("alt=\"c\"   width=\"10\" height=\"20\" >"));
		assertFalse(body.contains("null"));

		// A size with no height leaves the height attribute empty.
		assertTrue(Pages.body("![d](http://h/d.png 100x)").contains("alt=\"d\"   width=\"100\" height=\"\" >"));
	}
}
