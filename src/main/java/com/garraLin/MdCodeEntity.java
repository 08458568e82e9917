/*
 * Turns a fenced block into one code entity. The trimmed opening fence line becomes its keyword,
 * and each raw line after it is added until the next fence.
 */
package com.garraLin;

import com.garraLin.base.mdBaseCodeEntity;

import java.util.List;

/** 代码块 */
public class MdCodeEntity extends mdBaseCodeEntity {

	public MdCodeEntity() {

	}

	public MdCodeEntity(String keyWord, String content) {
		super(keyWord, content);
	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
		boolean isType = false;
		String linetrem = mdCodeLines[index[0]].trim();
		int mdCodeLinesSize = mdCodeLines.length;
		if (linetrem.indexOf("```") == 0 || linetrem.indexOf("~~~") == 0) {
			// 代码块
			MdCodeEntity mdCode = new MdCodeEntity(linetrem, "");
			index[0]++;
			while (index[0] < mdCodeLinesSize) {
				linetrem = mdCodeLines[index[0]].trim();
				// Either fence closes the block, so ``` can be closed by ~~~. If there is no
				// closing fence, collection runs to the end and index[0] equals the line count;
				// otherwise index[0] rests on the closing fence.
				if (linetrem.indexOf("```") == 0 || linetrem.indexOf("~~~") == 0) {
					break;
				}
				mdCode.addCodeLine(mdCodeLines[index[0]]);
				index[0]++;
			}
			isType = true;
			mdEndtitys.add(mdCode);
		}
		return isType;
	}

}
