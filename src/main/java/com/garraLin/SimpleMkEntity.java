/*
 * Parses numbered-list lines such as "3. text" into entities and renders each as a paragraph whose
 * printed number is recomputed, not copied from the source. Numbering state is shared by all
 * instances through the static key_last, Markdown2Html.paragraphId and MdTitleEntity.isFindTitle,
 * so makeHtml must run in document order.
 */
package com.garraLin;

import com.torvaNix.FontModification;
import com.torvaNix.TorvaNix;
import com.tortavia.Markdown2Html;
import com.tortavia.Unit;
import com.garraLin.base.MdBaseType;

import java.util.List;

public class SimpleMkEntity extends GarraLin {
	/**
	 * Holds the source number of the previously rendered item; it starts at "1" and is compared
	 * with the current keyword.
	 */
	public static String key_last = "1";

	public SimpleMkEntity() {

	}

	public SimpleMkEntity(String keyWord, String content) {
		super(MdBaseType.TYPE_SERIAL_NUMBER, keyWord, content);
	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
		if (index[0] >= mdCodeLines.length) {
			return false;
		}

		int linetremLen = mdCodeLines[index[0]].length();
		if (linetremLen < 1) {
			return false;
		}

		String line = mdCodeLines[index[0]].trim();
		int hd = line.indexOf(". ");

		// 最多九位数字，makeHtml 的 Integer.parseInt 总能读取
		if (hd > 0 && hd < 10) {
			String nub = line.substring(0, hd);
			if (Unit.isNumeric(nub)) {
				// The space after the dot is kept: "12. go" gives keyword "12" and content " go".
				String cont = line.substring(hd + 1, line.length());
				if (cont == null || cont.length() == 0) {
					cont = " ";
				}
				SimpleMkEntity sEntity = new SimpleMkEntity(nub, cont);

				// 每个制表符缩进一级
				sEntity.margin_left = 5;
				// The margin is 5px plus 25px for each count Unit.appearNumber reports for "\t" in
				// the untrimmed line; a count of 2 gives 55px.
				int spt = Unit.appearNumber(mdCodeLines[index[0]],"\t");
				for (int i = 0; i < spt; i++) {
					sEntity.margin_left += 25;
				}

				mdEndtitys.add(sEntity);
				return true;
			}
		}

		return false;
	}

	@Override
	public void makeHtml() {
		htmlBody = new TorvaNix("p");
		 
		String str = getContent().trim();

		String key = keyWord;
		// Numbering restarts at 1 when the source number is "0" or a title was flagged since the
		// last item, including the very first call. Otherwise it restarts when the source number
		// drops and increments when it does not. Source "1. 2. 1." therefore prints 1, 2, 1.
		if (!key.equals("0") && !MdTitleEntity.isFindTitle) { 
			if (Integer.parseInt(key_last) > Integer.parseInt(key)) { 
				Markdown2Html.paragraphId = 1;
			} else {
				Markdown2Html.paragraphId++;
			}

		} else { 
			Markdown2Html.paragraphId = 1;
			MdTitleEntity.isFindTitle = false;
		}
		key_last = key;
		// The recomputed number is prefixed first, then face, font and link substitutions run in
		// that order on the whole string.
		str = Markdown2Html.paragraphId + "." + str;
		str = FaceEntity.scanFace(FaceEntity.mfaces, str);
		str = FontModification.fontModification(htmlBody, str);

		str = Unit.MdMultifLinkModification(htmlBody, str);
		TorvaNix html_body = new TorvaNix("body");
		html_body.addText(str);
		html_body.addValue("style", "margin-left:" + margin_left + "px;");

		htmlBody.addSubnode(html_body);
	}
}
