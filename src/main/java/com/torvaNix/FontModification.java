/*
 * Converts inline markers in a string into HTML tags and returns the rewritten string. The first
 * fontModification goes through each style in MdBaseConfig.fontStyleList, pairs an opening marker
 * with the next closing marker, and either swaps both for the style's tags or, for link styles,
 * splices in nested anchors around a superscript title. The second handles one italic, bold or
 * strikethrough style chosen by type, and rewrites only after every second marker found. Each
 * replacement rebuilds the whole string, so later searches run on the rewritten text.
 */
package com.torvaNix;

import com.garraLin.FontStytleEntity;
import com.garraLin.MdBaseConfig;
import com.garraLin.base.MdBaseType;

public class FontModification {
	
	public static String fontModification(TorvaNix htmlMainContent, String strMainContent){
		int indexHead = -2;
		int indexHeadB = -2;
		int count = 0;
		
		for( FontStytleEntity font: MdBaseConfig.fontStyleList) {
			// Styles whose two markers cannot fit in the trimmed text are skipped; for example,
			// with two-character markers a three-character text is skipped.
			if( strMainContent.trim().length() < font.keyALen + font.keyBLen) continue;
			// 每种样式从头查找并重新配对
			indexHead = -2;
			count = 0;
			
			while(true) {
				
				// 查找位置
				indexHead = strMainContent.indexOf(font.keyA, indexHead + 1);
				if(indexHead < 0) {
					break;
				} else if((indexHeadB = strMainContent.indexOf(font.keyB, indexHead +1)) < 0) {
					break;
				} else if(strMainContent.length() > (indexHead + font.keyALen +1) && count % 2 == 0) {
					// 判断是" "和"*"进行排除
					if(strMainContent.substring(indexHead + font.keyALen, indexHead + font.keyALen +1).equals(" ")
							|| strMainContent.substring(indexHead + font.keyALen, indexHead + font.keyALen +1).equals("*")) {
						// An opening marker followed by a space or "*" ends the search for this
						// style entirely, not just for this occurrence.
						break;
					}
				}
				
				count++;
				if(font.isLink == false){
					// 修改样式
					strMainContent = strMainContent.replaceFirst(font.replaceA, font.lable_h);
					strMainContent = strMainContent.replaceFirst(font.replaceB, font.lable_l);
				} else {
					// The text between the markers becomes the title; for example, with keyA of
					// length 2 found at 1 and keyB found at 4, the title is substring(3, 4).
					String before = strMainContent.substring(0, indexHead);
					String title = strMainContent.substring(indexHead + font.keyALen, indexHeadB);
					String after = strMainContent.substring(indexHeadB + font.keyBLen, strMainContent.length());
					// The title is escaped only for the two attribute values and is inserted
					// unescaped inside sup.
					String attrTitle = escapeAttribute(title);
					String sub = "<a id=\"Anchor_"+attrTitle+"\" >"+"<a href=\"#"+attrTitle+"\" >"+"<body >"+"<sup >"+title+"</sup></body></a></a>";
					// Space2T replaces every space in the generated markup with "@@", which
					// TorvaNix.getText turns back into spaces.
					sub = TorvaNix.Space2T(sub);
					strMainContent = before+sub+after;
				}
				// The next search starts just after the index where the closing marker was found.
				indexHead = indexHeadB;
			}
		}
		return strMainContent;
	}

	private static String escapeAttribute(String value) {
		return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * 普通文字的处理
	 * @param strMainContent
	 * @param type
	 * @return
	 */
	public static String fontModification(String strMainContent, int type){
		int indexHead = -2;
		int count = 0;
		String labelH = "";
		String labelL = "";
		String fontKey = "";
		String fontKeyReplace = "";
		int fontLen = 0;
		switch (type) {
		case MdBaseType.TYPE_FONT_ITALIC:
			fontKey = MdBaseConfig.FONT_ITALIC.keyA;
			fontKeyReplace = MdBaseConfig.FONT_ITALIC.replaceA;
			fontLen = MdBaseConfig.FONT_ITALIC.keyALen;
			labelH = MdBaseConfig.FONT_ITALIC.lable_h;
			labelL = MdBaseConfig.FONT_ITALIC.lable_l;
			break;

		case MdBaseType.TYPE_FONT_BOLD:
			fontKey = MdBaseConfig.FONT_BOLD.keyA;
			fontKeyReplace = MdBaseConfig.FONT_BOLD.replaceA;
			fontLen = MdBaseConfig.FONT_BOLD.keyALen;
			labelH = MdBaseConfig.FONT_BOLD.lable_h;
			labelL = MdBaseConfig.FONT_BOLD.lable_l;
			break;
		
		case MdBaseType.TYPE_FONT_DEL:
			fontKey = MdBaseConfig.FONT_DEL.keyA;
			fontKeyReplace = MdBaseConfig.FONT_DEL.replaceA;
			fontLen = MdBaseConfig.FONT_DEL.keyALen;
			labelH = MdBaseConfig.FONT_DEL.lable_h;
			labelL = MdBaseConfig.FONT_DEL.lable_l;
			break;

		default:
			break;
		}
		// 多个线的处理
		while(true) {
			// 查找位置
			indexHead = strMainContent.indexOf(fontKey, indexHead + 1);
			if(indexHead < 0) {
				break;
			} else if(strMainContent.length() > (indexHead + fontLen +1) && count % 2 == 0) {
						// 判断是" "和"*"进行排除
				if(strMainContent.substring(indexHead + fontLen, indexHead + fontLen +1).equals(" ")
						|| strMainContent.substring(indexHead + fontLen, indexHead + fontLen +1).equals("*")) {
					break;
				}
			}
			count++;
			// Rewriting happens only once a pair is complete (even count): the first two regex
			// matches of fontKeyReplace become labelH and labelL.
			if(count % 2 == 0 && count>0) {
				strMainContent = strMainContent.replaceFirst(fontKeyReplace, labelH);
				strMainContent = strMainContent.replaceFirst(fontKeyReplace, labelL);
				// The search position moves back seven characters before the next indexOf, so
				// scanning resumes behind the point just reached in the rewritten string.
				indexHead = indexHead - 7;
			}
		}
		return strMainContent;
	}
}
