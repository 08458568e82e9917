/*
 * Recognises one bullet line per call and splits it into a keyword and content. The keyword is the
 * leading whitespace plus the marker and its space, and the content is the rest of the line.
 * Doubled markers make the entity bold; index[0] is not moved.
 */
package com.garraLin;

import com.garraLin.base.mdBaseBulletEntity;

import java.util.List;

/** 项目符号 */
public class MdBulletEntity extends mdBaseBulletEntity {

	public MdBulletEntity() {

	}

	public MdBulletEntity(String keyWord, String content) {
		super(keyWord, content);
	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
		boolean isType = false;
		String text = mdCodeLines[index[0]];
		String linetrem = text.trim();
		int strLen = text.length();
		int indexHead = -1;
		// "** x" does not start with "* " because its second character is a star, so it reaches
		// the doubled branch below. The marker position is found in the untrimmed text, so
		// indentation stays in the keyword.
		if ((linetrem.indexOf("* ") == 0)) {
			indexHead = text.indexOf("* ");
			MdBulletEntity mdBullet = new MdBulletEntity(text.substring(0, indexHead + 2), text.substring(
					indexHead + 2, strLen));
			mdEndtitys.add(mdBullet);
			isType = true;
		} else if (linetrem.indexOf("** ") == 0) {
			isType = true;
			indexHead = text.indexOf("** ");
			MdBulletEntity mdBullet = new MdBulletEntity(text.substring(0, indexHead + 3), text.substring(
					indexHead + 3, strLen));
			mdBullet.setBold(true);
			mdEndtitys.add(mdBullet);
		} else if (linetrem.indexOf("- ") == 0) {
			indexHead = text.indexOf("- ");
			MdBulletEntity mdBullet = new MdBulletEntity(text.substring(0, indexHead + 2), text.substring(
					indexHead + 2, strLen));
			mdEndtitys.add(mdBullet);
			isType = true;
		} else if (linetrem.indexOf("-- ") == 0) {
			isType = true;
			indexHead = text.indexOf("-- ");
			MdBulletEntity mdBullet = new MdBulletEntity(text.substring(0, indexHead + 3), text.substring(
					indexHead + 3, strLen));
			mdBullet.setBold(true);
			mdEndtitys.add(mdBullet);
		}
		return isType;
	}

}
