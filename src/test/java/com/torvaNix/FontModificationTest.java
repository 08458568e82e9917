/*
 * Calls fontModification directly with one marker type at a time and compares the exact resulting
 * string.
 */
package com.torvaNix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.garraLin.base.MdBaseType;

/** Font markers in plain text. */
public class FontModificationTest {

	@Test
	public void italicAndBoldMarkers() {
		assertEquals("a <i>x</i> b <i>y</i>", FontModification.fontModification("a *x* b *y*", MdBaseType.TYPE_FONT_ITALIC));
		assertEquals("a <b>x</b> b", FontModification.fontModification("a **x** b", MdBaseType.TYPE_FONT_BOLD));
		// A marker pair with nothing between it but a space stays text.
		assertEquals("a ** b", FontModification.fontModification("a ** b", MdBaseType.TYPE_FONT_BOLD));
	}

	/**
	 * Fails if the call does not return within five seconds.
	 */
	@Test(timeout = 5000)
	public void strikethroughMarker() {
		assertEquals("a <del>x</del> b", FontModification.fontModification("a ~~x~~ b", MdBaseType.TYPE_FONT_DEL));
	}
}
