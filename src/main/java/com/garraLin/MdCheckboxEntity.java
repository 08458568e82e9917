/*
 * Recognises one checkbox line: "[ ]" is unchecked and "[x]" or "[X]" is checked. The text up to
 * and including the brackets becomes the keyword and the rest the content, with the left indent
 * raised by 25px per tab; index[0] is left unchanged.
 */
package com.garraLin;

import com.tortavia.Unit;
import com.garraLin.base.mdBaseCheckboxEntity;

import java.util.List;

/** 复选框 */
public class MdCheckboxEntity extends mdBaseCheckboxEntity {
	public MdCheckboxEntity() {
	}

	public MdCheckboxEntity(String keyWord, String content) {
		super(keyWord, content);
	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
		boolean isType = false;
		int indexHead = -1;
		int id = index[0];
		int strLen = mdCodeLines[id].length();
		// 空 [ ]
		String textTrem = mdCodeLines[id].trim();
		if (textTrem.indexOf("[ ]") == 0) {
			indexHead = mdCodeLines[id].indexOf("[ ]");
			MdCheckboxEntity mdCheckBox = new MdCheckboxEntity(mdCodeLines[id].substring(0, indexHead + 3),
					mdCodeLines[id].substring(indexHead + 3, strLen));
			int spt=Unit.appearNumber(mdCodeLines[index[0]], "\t");
			for(int i=0;i<spt;i++){
				mdCheckBox.margin_left+=25;
			}
			mdEndtitys.add(mdCheckBox);
			isType = true;
		} else if (textTrem.indexOf("[x]") == 0 || textTrem.indexOf("[X]") == 0) {
			// The first '[' in the untrimmed line is the marker, because the trimmed line starts
			// with it. E.g. "\t[x] done" gives keyword "\t[x]", content " done" and margin_left
			// raised by 25.
			indexHead = mdCodeLines[id].indexOf("[");
			MdCheckboxEntity mdCheckBox = new MdCheckboxEntity(mdCodeLines[id].substring(0, indexHead + 3),
					mdCodeLines[id].substring(indexHead + 3, strLen));
			int spt=Unit.appearNumber(mdCodeLines[index[0]], "\t");
			for(int i=0;i<spt;i++){
				mdCheckBox.margin_left+=25;
			}
			mdEndtitys.add(mdCheckBox);
			isType = true;
		}
		return isType;
	}

}
