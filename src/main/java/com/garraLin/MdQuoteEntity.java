/*
 * Recognizes a blockquote line and adds one quote entity to the parsed list; addEntity reads the
 * line at index[0] and never moves that cursor.
 */
package com.garraLin;

import com.garraLin.base.mdBaseQuoteEntity;

import java.util.List;

public class MdQuoteEntity extends mdBaseQuoteEntity {

	public MdQuoteEntity() {

	}

	public MdQuoteEntity(String keyWord) {
		super(keyWord);
	}

	public MdQuoteEntity(String keyWord, String content) {
		super(keyWord, content);
	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
		boolean isType = false;
		String text = mdCodeLines[index[0]];
		String textTrem = text.trim();
		if (textTrem.indexOf("> ") == 0) {
			// Only the '>' is dropped, so the content keeps its leading space: "> hi" gives " hi".
			String contentStr = textTrem.substring(1, textTrem.length());
			MdQuoteEntity mdQuoteEntity = new MdQuoteEntity("blockquote", contentStr);
			mdEndtitys.add(mdQuoteEntity);
			isType = true;
		}
		return isType;
	}

}
