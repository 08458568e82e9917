/*
 * Checks how each block-level Markdown construct becomes page HTML, mostly by converting a short
 * text through Pages.body and searching the cut-out main section for expected fragments.
 * Pages.body sets up every converter setting again before each conversion, so the tests do not
 * rely on their order. Two tests build MdTableEntity or MdBulletEntity directly to reach parsing
 * details the page does not show.
 */
package com.tortavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.garraLin.GarraLin;
import com.garraLin.MdBulletEntity;
import com.garraLin.MdTableEntity;

/** The block syntax, line by line. */
public class BlockSyntaxTest {

	@Test
	public void everyBlockReachesThePage() {
		// One line per block type: heading, paragraph, rule, quote, checked box, two-line table,
		// fenced code, bullet and numbered line, checked below in the same order; paragraph text
		// ends in a closing body tag, hence the '>...</body>' searches.
		String body = Pages.body("# Title\ntext\n---\n> quoted\n[x] done\n| a |\n| 1 |\n```\ncode\n```\n* item\n1. one");
		assertTrue(body.contains("<h1 id=\"Title\" class=\"title\""));
		assertTrue(body.contains(">text</body>"));
		assertTrue(body.contains("<hr/>"));
		assertTrue(body.contains("<blockquote class=\"bq\""));
		assertTrue(body.contains("type=\"checkbox\" checked=\"checkbox\""));
		assertTrue(body.contains("class=\"custom_tb\""));
		assertTrue(body.contains(">code</code>"));
		assertTrue(body.contains(">item</body>"));
		assertTrue(body.contains(">1.one</body>"));
	}

	@Test
	public void headingsTakeTheirLevelFromTheMarker() {
		String body = Pages.body("## Two\n###### Six\n#nospace");
		assertTrue(body.contains("<h2 id=\"Two\""));
		assertTrue(body.contains("<h6 id=\"Six\""));
		// With no space after the hash the line is not a heading and keeps its hash as text.
		assertTrue(body.contains(">#nospace</body>"));
	}

	@Test
	public void rulesNeedThreeMarkers() {
		String body = Pages.body("***\n--\nend");
		// Only the three-star line makes a rule; '--' has two dashes and stays text, so exactly
		// one rule appears.
		assertEquals(1, Unit.appearNumber(body, "<hr/>"));
		assertTrue(body.contains(">--</body>"));
	}

	@Test
	public void checkboxesIndentByTab() {
		String body = Pages.body("[ ] open\n\t\t[X] closed");
		// Two leading tabs move a box to 50px against 0px for none, and an upper-case X also
		// counts as checked.
		assertTrue(body.contains("<p style=\"margin-left:0px;\"  >\n<input type=\"checkbox\"  disabled"));
		assertTrue(body.contains("<p style=\"margin-left:50px;\"  >\n<input type=\"checkbox\" checked=\"checkbox\""));
	}

	@Test
	public void tableAlignmentRowAndStripedRows() {
		// The second row holds alignment markers (':-' left, '-:' right, ':-:' center) that style
		// header and data cells and are not printed; the second data row (4, 5, 6) gets class
		// 'alt'.
		String body = Pages.body("| a | b | c |\n|:-|-:|:-:|\n| 1 | 2 | 3 |\n| 4 | 5 | 6 |");
		assertTrue(body.contains("<th style=\"text-align:left\""));
		assertTrue(body.contains("<th style=\"text-align:right\""));
		assertTrue(body.contains("<th style=\"text-align:center\""));
		assertTrue(body.contains("<td style=\"text-align:left\"  >\n<body  >&nbsp;&nbsp;1"));
		assertTrue(body.contains("<td style=\"text-align:left\"  class=\"alt\" >\n<body  >&nbsp;&nbsp;4"));
		assertFalse(body.contains(":-"));

		// Without an alignment row header cells carry no style, and a cell holding '1. ab 2. cd'
		// puts a line break before '2.'.
		String plain = Pages.body("| a |\n| 1 |\n| 1. ab 2. cd |");
		assertFalse(plain.contains("<th style="));
		assertTrue(plain.contains("&nbsp;&nbsp;1&nbsp;"));
		assertTrue(plain.contains("<br/>2.&nbsp;cd</body>"));

		// A table of only a header line must build its HTML without throwing.
		MdTableEntity headOnly = new MdTableEntity("table", "| a |");
		headOnly.makeHtml();
	}

	@Test
	public void aPipeLineWithoutRowsKeepsTheNextLine() {
		// A single pipe line with no row under it stays text, and the next line is still its own
		// paragraph.
		String body = Pages.body("|pipe|\nNext paragraph\nlast");
		assertTrue(body.contains(">|pipe|</body>"));
		assertTrue(body.contains(">Next&nbsp;paragraph</body>"));
		assertTrue(body.contains(">last</body>"));
	}

	@Test
	public void codeFencesNameTheLanguageAndKeepTheLines() {
		// Inner line breaks and indents survive, tildes and a space before the name also work, an
		// unnamed fence gets class 'java', and an unclosed fence runs to the end.
		String body = Pages.body("```python\na = 1\n  b\n```\n~~~ js\nc\n~~~\n```\nunclosed");
		assertTrue(body.contains("<code class=\"python\" >a = 1\n  b</code>"));
		assertTrue(body.contains("<code class=\"js\" >c</code>"));
		assertTrue(body.contains("<code class=\"java\" >unclosed</code>"));
	}

	@Test
	public void listsRenumberBoldAndIndent() {
		// Numbers after bullet markers restart from 1 (5 and 9 become 1 and 2), a double star
		// makes the item bold, and one tab gives 25px of margin.
		String body = Pages.body("* 5. a\n- 9. b\n** bold\n\t* deep");
		assertTrue(body.contains(">1.&nbsp;a</body>"));
		assertTrue(body.contains(">2.&nbsp;b</body>"));
		assertTrue(body.contains("<b>&nbsp;bold</b>"));
		assertTrue(body.contains("<li style=\"margin-left:25px;\"  >\n<body  >deep</body>"));
	}

	@Test
	public void aBulletKeepsItsIndentInTheKeyword() {
		List<GarraLin> found = new ArrayList<GarraLin>();
		// Eight spaces before the marker give indent grade 2, the same as two tabs in the
		// constructor's keyword.
		assertTrue(new MdBulletEntity().addEntity(new String[] { "        * deep" }, new int[] { 0 }, found));
		assertEquals("deep", found.get(0).getContent());
		assertEquals(2, ((MdBulletEntity) found.get(0)).indentGrade);
		assertEquals(2, new MdBulletEntity("\t\t- ", "x").indentGrade);
	}

	@Test
	public void aLineOfOnlyAListMarkerStaysText() {
		// A line holding only a marker, with or without a trailing space, must not swallow the
		// following 'b' line.
		for (String md : new String[] { "a\n-\nb", "a\n- \nb", "x\n**\nb", "* a\n-\nb" }) {
			String body = Pages.body(md);
			assertTrue(md, body.contains(">b</body>"));
		}
		assertTrue(Pages.body("a\n-\nb").contains(">-</body>"));
	}

	@Test
	public void numberedLinesCountFromOneAfterEachHeading() {
		// Numbering restarts after a heading: 3 and 4 become 1 and 2, then 7 and 10 become 1 and 2
		// again.
		String body = Pages.body("3. a\n4. b\n# h\n7. c\n10. d");
		assertTrue(body.contains("<body style=\"margin-left:5px;\"  >1.a</body>"));
		assertTrue(body.contains(">2.b</body>"));
		assertTrue(body.contains(">1.c</body>"));
		assertTrue(body.contains(">2.d</body>"));
	}

	@Test
	public void footNotesCollectTheLinesThatFollow() {
		// The note joins 'more' with a line break and ends at the blank line, so 'after' returns
		// to the main body.
		String page = Pages.convert("t[^1]\n[^1]: note\nmore\n\nafter");
		String foot = page.substring(page.indexOf("id=\"BodyFoot\""), page.indexOf("id=\"ActionFrame\""));
		assertTrue(foot.contains("<p id=\"1\""));
		assertTrue(foot.contains("&nbsp;note<br/>\nmore</body>"));
		assertFalse(foot.contains("after"));
		assertTrue(page.contains(">after</body>"));
		assertFalse(Pages.body("t\n\n[^2]: last").contains("<p  ></p>"));
	}
}
