/*
 * Task-list checkbox item, rendered as a disabled checkbox input inside a paragraph that is
 * indented by margin_left pixels. addEntity recognizes nothing, so instances are built elsewhere.
 */
package com.garraLin.base;

import com.torvaNix.FontModification;
import com.torvaNix.TorvaNix;
import com.torvaNix.ValueMap;
import com.tortavia.Unit;
import com.garraLin.FaceEntity;
import com.garraLin.GarraLin;

import java.util.List;

/*
 * 勾选框 *
 */
public class mdBaseCheckboxEntity extends GarraLin{
	
	public Boolean ischeak = false;

	public mdBaseCheckboxEntity() {
	}

	public mdBaseCheckboxEntity(String keyWord, String content) {
		super(MdBaseType.TYPE_CHECK_BOX, keyWord, content);
		// Any 'x' or 'X' anywhere in the keyword marks the box checked, not only one between
		// brackets.
		if(keyWord.indexOf("x")>-1||keyWord.indexOf("X")>-1){
			ischeak = true;
		}
	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {

		//没法解析，只能跳过！
		return false;
	}

	@Override
	public void makeHtml() {
		

		TorvaNix html_Checkbox = new TorvaNix("input", " disabled=\"disabled\"");
		// The substitutions overwrite the content field in place before it is added as text.
		content = FaceEntity.scanFace(FaceEntity.mfaces, content);
		content= FontModification.fontModification(html_Checkbox, content);
		content= Unit.MdMultifLinkModification(html_Checkbox, content);
		ValueMap valueType = new ValueMap("type", "checkbox");
		html_Checkbox.addValue(valueType);
		if(ischeak){
			// HTML treats checked as a boolean attribute, so only its presence matters, not the
			// "checkbox" value.
			ValueMap valueIsCheck = new ValueMap("checked", "checkbox");
			html_Checkbox.addValue(valueIsCheck);
		}

		TorvaNix html_body = new TorvaNix("body");
		html_body.addText(content);
		// The label text is a child of the input node, and the input is then wrapped in the
		// paragraph.
		html_Checkbox.addSubnode(html_body);
		
		TorvaNix html_paragraph = new TorvaNix("p");
		html_paragraph.addSubnode(html_Checkbox);
		ValueMap valueMap = new ValueMap("style","margin-left:"+margin_left+"px;");
		html_paragraph.addValue(valueMap);
		
		
		htmlBody = html_paragraph;

	}

	
}
