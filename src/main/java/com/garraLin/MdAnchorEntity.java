/*
 * Recognises footnote definition lines of the form "[^name]: text" and turns each into an anchor
 * entity along with its continuation lines. addEntity reads and advances the shared cursor
 * index[0], so a caller scanning the line array gets back the position reached after the collected
 * block. It appends the new entity to the passed list and returns whether the current line
 * matched.
 */
package com.garraLin;

import com.garraLin.base.MdBaseType;
import com.garraLin.base.mdBaseAnchorEntity;

import java.util.List;

/**
 * 锚点扫描器
 * 
 *
 */
public class MdAnchorEntity extends mdBaseAnchorEntity {

	public MdAnchorEntity() {

	}

	// 构造函数
	public MdAnchorEntity(String keyWord, String content) {
		super(keyWord, content);
	}

	/**
	 * 收集锚点数据
	 * 
	 * @param mdCodeLines
	 * @param index
	 * @param mdEndtitys
	 * @return
	 */
	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {

		boolean isType = false;

		int indexHead = -1;
		int indexLast = -1;

		String tmpValue = "";

		if (index[0] >= mdCodeLines.length) {
			return false;
		}

		String linetrem = mdCodeLines[index[0]].trim();

		int mdCodeLinesSize = mdCodeLines.length;

		// "]:" is searched only after "[^". For "[^a]: note", indexHead is 0 and indexLast is 3,
		// so the key is "a" and the content is " note".
		if ((indexHead = linetrem.indexOf("[^")) > -1 && (indexLast = linetrem.indexOf("]:", indexHead)) > -1) {

			tmpValue = linetrem.substring(indexHead + 2, indexLast);

			MdAnchorEntity mdAnchor;

			mdAnchor = new MdAnchorEntity(tmpValue, linetrem.substring(indexLast + 2, linetrem.length()));

			// 设置锚点
			mdAnchor.setAnchorType(MdBaseType.TYPE_SUP_FOOT_EXP);

			mdEndtitys.add(mdAnchor);
			isType = true;

			// 此处判定下一行是否含字符，如果有字符，则采集
			if (index[0] + 1 < mdCodeLinesSize && mdCodeLines[index[0] + 1].length() > 0) {

				index[0]++;

				while (index[0] < mdCodeLinesSize) {

					linetrem = mdCodeLines[index[0]];

					if (linetrem.trim().length() == 0) {
						break;
					}

					mdAnchor.addContent(linetrem);

					index[0]++;

				}
			}
		}

		return isType;
	}

}
