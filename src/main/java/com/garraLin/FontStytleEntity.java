/*
 * Concrete font-style entity with no behaviour of its own: both constructors pass every argument
 * unchanged to BaseFontStytleEntity, one for a single key, one for paired keys.
 */
package com.garraLin;

import com.garraLin.base.BaseFontStytleEntity;

public class FontStytleEntity extends BaseFontStytleEntity {

	public FontStytleEntity(String name, String key, String replace, String lable_h, String lable_l, int keyLen) {
		super(name, key, replace, lable_h, lable_l, keyLen);
	}

	public FontStytleEntity(String name, String keyA, String keyB, String replaceA, String replaceB, String lable_h,
			String lable_l, int keyALen, int keyBLen, boolean isLink) {
		super(name, keyA, keyB, replaceA, replaceB, lable_h, lable_l, keyALen, keyBLen , isLink);
	}

}
