/*
 * Represents a link and renders it as nested TorvaNix nodes, picking the markup by anchorType:
 * local anchor, footnote reference, footnote explanation or plain URL. The constructor classifies
 * only by keyword prefix, so the local and explanation types come only through setAnchorType. A
 * reference and its explanation point at each other: reference content "e" links to "#e", the
 * explanation with keyword "e" has id "e" and links back to "#Anchor_e".
 */
package com.garraLin.base;

import com.torvaNix.TorvaNix;
import com.garraLin.GarraLin;

import java.util.List;

public class mdBaseAnchorEntity extends GarraLin {

	
	public String href;
	/**
	 * A keyword starting with neither "^" nor "http" leaves this at 0, and makeHtml then takes the
	 * URL branch with keyWord as href.
	 */
	public int anchorType = 0;

	public Boolean isUrl = false;

	public mdBaseAnchorEntity() {

	}

	public mdBaseAnchorEntity(String keyWord, String content) {
		super(MdBaseType.TYPE_URL, keyWord, content);
		if (keyWord.indexOf("^") == 0) {
			anchorType = MdBaseType.TYPE_SUP_FOOT;
		} else if (keyWord.indexOf("http") == 0) {
			// The text before the first space of the trimmed keyword becomes href; any text after
			// it is ignored.
			String[] values = keyWord.trim().split(" ");
			isUrl = true;
			if (values.length > 0)
				href = values[0].trim();
			anchorType = MdBaseType.TYPE_URL;
		}  
	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
		return false;
	}

	/**
	 * 设置链接类型，同时作为实体 id
	 * 
	 * @param anchorType
	 */
	public void setAnchorType(int anchorType) {
		this.anchorType = anchorType;
		this.id = anchorType;
	}

	/**
	 * 添加引文(脚注)的脚注说明。
	 * 
	 * @param content
	 */
	public void addContent(String content) {
		// Each added explanation is appended after "<br/>\n", so several explanations of one
		// footnote render on separate lines.
		this.content += "<br/>\n" + content;
	}

	@Override
	public void makeHtml() {

		TorvaNix htmlContent = null;

		// Every branch builds its markup under this outer node; only the explanation branch
		// replaces it with a "p".
		htmlBody = new TorvaNix("a");
		TorvaNix htmlA = new TorvaNix("a");
		if (anchorType == MdBaseType.TYPE_LOACK) {// 本地链接
			href = "#" + content;
			htmlA.addValue("href", href);
			htmlBody.addValue("id", "Anchor_" + content);
			htmlContent = new TorvaNix("body");
			htmlContent.addText(content);
			htmlA.addSubnode(htmlContent);
			htmlBody.addSubnode(htmlA);

		} else if (anchorType == MdBaseType.TYPE_SUP_FOOT) {// 脚注

			href = "#" + content;
			htmlA.addValue("href", href);
			htmlBody.addValue("id", "Anchor_" + content);

			htmlContent = new TorvaNix("body");
			TorvaNix htmlSup1 = new TorvaNix("sup");
			TorvaNix htmlSup2 = new TorvaNix("sup");
			htmlSup2.addText(content);
			htmlSup1.addSubnode(htmlSup2);
			htmlContent.addSubnode(htmlSup1);
			htmlA.addSubnode(htmlContent);
			htmlBody.addSubnode(htmlA);

		} else if (anchorType == MdBaseType.TYPE_SUP_FOOT_EXP) {// 脚注说明

			/*
			 * <p id="e"><a href="#Anchor_e"><body>[e]:</body></a> <body>注解说明 ...</body></p>
			 */

			htmlBody = new TorvaNix("p");
			href = "#Anchor_" + keyWord;
			htmlA.addValue("href", href);
			htmlBody.addValue("id", keyWord);
			htmlContent = new TorvaNix("body");
			htmlContent.addText("[" + keyWord + "]:");
			htmlA.addSubnode(htmlContent);

			TorvaNix htmlExp = new TorvaNix("body");
			htmlExp.addText(content);
			htmlBody.addSubnode(htmlA);
			htmlBody.addSubnode(htmlExp);
		} else {// TYPE_URL

			htmlContent = new TorvaNix("body");
			TorvaNix html_a = new TorvaNix("a");
			// Keywords that did not start with "http" are used as the href unchanged.
			html_a.addValue("href", isUrl ? href : keyWord);
			html_a.addText(content);

			htmlContent.addSubnode(html_a);
			htmlA.addSubnode(htmlContent);
			htmlBody.addSubnode(htmlA);
		}

	}

}
