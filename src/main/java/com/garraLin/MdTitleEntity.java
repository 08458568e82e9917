/*
 * Recognizes a heading: a '#' in the first two characters of the trimmed line with a space
 * somewhere after it. isFindTitle is static state that SimpleMkEntity.makeHtml reads and clears to
 * restart its numbering.
 */
package com.garraLin;

import com.garraLin.base.mdBaseTitleEntity;

import java.util.List;

public class MdTitleEntity extends mdBaseTitleEntity{
	public static boolean isFindTitle = true;
	
	public MdTitleEntity(String keyWord, String content) {
		super(keyWord, content);
	}

	public MdTitleEntity() {

	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {

		boolean isType = false;
		String text = mdCodeLines[index[0]];
		int indexHead = -1;
		int indexLast = -1;
		String textTrem = text.trim();
		if ((indexHead = textTrem.indexOf("#")) > -1 && indexHead < 2) {
			indexLast = textTrem.indexOf(" ", indexHead);
			if (indexLast > -1) {
				// For "## Intro" the keyword is "##" and the content is " Intro", with its leading
				// space.
				String mdContentStr = textTrem.substring(indexLast, textTrem.length());
				MdTitleEntity mdTitle = new MdTitleEntity(textTrem.substring(indexHead, indexLast), mdContentStr);
				mdEndtitys.add(mdTitle);
				isType = true;
			}
		}
		return isType;
	}

}
