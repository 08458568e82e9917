/*
 * Holds the settings of a complex hyperlink by passing every constructor argument unchanged to
 * BaseMultifLink; it adds no fields or behavior of its own.
 */
package com.garraLin;

import com.garraLin.base.BaseMultifLink;

/**
 * 复杂超链
 */
public class MdMultifLink extends BaseMultifLink {

	public MdMultifLink(int id, String keyA, String keyB, String keyC, String content1, String content2, String lable,
			int keyALen, int keyBLen, int keyCLen, String params, boolean isContentParam) {

		super(id, keyA, keyB, keyC, content1, content2, lable, keyALen, keyBLen, keyCLen, params, isContentParam);
	}

}
