/*
 * Image entity that passes keyword and content to mdBaseImageEntity unchanged.
 */
package com.garraLin;

import com.garraLin.base.mdBaseImageEntity;

/** 图片  */
public class MdImageEntity extends mdBaseImageEntity {

	public MdImageEntity(String keyWord, String content) {
		super(keyWord, content);
	}

}
