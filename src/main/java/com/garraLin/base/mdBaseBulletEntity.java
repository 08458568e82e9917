/*
 * Unordered list item whose nesting depth comes from the indentation in its keyword and is
 * rendered as nested "ul" nodes. addEntity never recognizes a line, so these entities are built
 * elsewhere and only rendered here.
 */
package com.garraLin.base;

import com.torvaNix.FontModification;
import com.torvaNix.TorvaNix;
import com.tortavia.Unit;
import com.garraLin.FaceEntity;
import com.garraLin.GarraLin;

import java.util.List;

/**
 * 
 * @Description: 无序列表 (UL)<br>
 *               无序也可以有递进子序列，用空格 或 [tab] 来代替<br>
 *               
 */
public class mdBaseBulletEntity extends GarraLin {

	/*
	 * 代表盘符等级
	 */
	public int indentGrade;

	/*
	 * 头型-列表、盘符
	 */
	public int titleId;

	public mdBaseBulletEntity() {
	}

	public mdBaseBulletEntity(String keyWord, String content) {
		super(MdBaseType.TYPE_BULLE, keyWord, content);

		/*
		 *  key words 空格数量===盘符等级
		 */	
		indentGrade = 0;
			
		int index = 0;
		int len = keyWord.length();
		// Counts non-overlapping runs of four spaces, then counts each tab: eight spaces and a tab
		// give 2 + 1 = 3, while five spaces give 1.
		while (index < len && (index = keyWord.indexOf("    ", index)) > -1) {
			indentGrade ++;
			index = index + 4;
		}
        index = 0;
		int len_t = "\t".length();
		while (index < len && (index = keyWord.indexOf("\t", index)) > -1) {
			indentGrade ++;
			index = index + len_t;
		}
		 
	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
		
		//没法解析，只能跳过！
		return false;
	}

	@Override
	public void makeHtml() {

		TorvaNix html_bullet = new TorvaNix("ul");
		html_bullet.addValue("id=\"list1\"");
		TorvaNix html_indent = new TorvaNix("li");

		// These substitutions rewrite the content field itself, not a copy.
		content = FaceEntity.scanFace(FaceEntity.mfaces, content);
		content= FontModification.fontModification(html_indent, content);
		content = Unit.MdMultifLinkModification(html_indent, content);
		// The local copy shadows the field, so the bold tags reach only the output and are never
		// stored in content.
		String content = this.content;
		if (isBold) {
			content = "<b>" + " " + content + " </b>";
		}

		if (indentGrade == 0) {
			TorvaNix html_indentbody = new TorvaNix("body");
			html_indentbody.addText(content);
			html_indent.addSubnode(html_indentbody);
			html_bullet.addSubnodeDeep(0, html_indent);
			htmlBody = html_bullet;
		} else {
			// 最深等级决定无序盘型！
			for (int i = 0; i <= indentGrade; i++) {
				TorvaNix html_indent2 = new TorvaNix("ul");
				html_bullet.addSubnodeDeep(0, html_indent2);
			}

			// 添加最深处内容
			html_indent.addText(content);
			html_bullet.addSubnodeDeep(0, html_indent);
			htmlBody = html_bullet;
		}
	}
	
}
