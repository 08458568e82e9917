/*
 * Detects a horizontal rule line and records it as a content entity holding "<hr/>" with a null
 * keyword; any other line returns false.
 */
package com.garraLin;

import com.tortavia.Unit;
import com.garraLin.base.mdBaseMainContentEntity;

import java.util.List;

/** 内容处理 */
public class MdMainContentEntity extends mdBaseMainContentEntity {

	public MdMainContentEntity() {
	}

	public MdMainContentEntity(String content) {
		super(null, content);
	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
		boolean isType = false;
		String text = mdCodeLines[index[0]];
		String linetrem = text.trim();

		// A rule needs at least three characters, all of them the marker: "---" matches, "--" is
		// too short, and "- - -" fails because its count of 3 differs from its length of 5.
		if (linetrem.length() >= 3 && Unit.appearNumber(linetrem, "-") == linetrem.length()) {
			// line
			MdMainContentEntity mdMainContent = new MdMainContentEntity("<hr/>");
			mdEndtitys.add(mdMainContent);
			isType = true;
		} 
		else 
		if (linetrem.length() >= 3 && Unit.appearNumber(linetrem, "\\*") == linetrem.length()) {
			// line
			MdMainContentEntity mdMainContent = new MdMainContentEntity("<hr/>");
			mdEndtitys.add(mdMainContent);
			isType = true;
		}
		
		return isType;
	}

}
