/*
 * Parses a run of consecutive list lines starting with a star or dash marker into one list entity.
 * The dash lines are read from where the star run stopped, so both runs merge into one ul with an
 * li per line. Items are indented by tabs and renumbered when they carry numbers.
 */
package com.garraLin;

import com.torvaNix.FontModification;
import com.torvaNix.TorvaNix;
import com.torvaNix.ValueMap;
import com.tortavia.Unit;
import com.garraLin.base.BaseBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表块，由 * 或 - 开头的连续行组成
 */
public class MdBlockEntity extends BaseBlock {
	
	public MdBlockEntity(String keyWord, String content) {
		super(keyWord, content);
	}
	
	public MdBlockEntity() {
	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
		if (index[0] >= mdCodeLines.length)
			return false;
		int linetremLen = mdCodeLines[index[0]].length();
		int indexHead = -1;
		List<StryleBlockEntity> sEntities = new ArrayList<StryleBlockEntity>();
		StryleBlockEntity stryleStar = new StryleBlockEntity("\ufffd\ufffd\u013f\ufffd\ufffd\ufffd\ufffd\ufffd\u0431\ufffd", "*", "ul", 1);

		StryleBlockEntity stryleDash = new StryleBlockEntity("\ufffd\ufffd\u013f\ufffd\ufffd\ufffd\ufffd\ufffd\u0431\ufffd", "-", "ul", 1);

		sEntities.add(stryleStar);
		sEntities.add(stryleDash);

		MdBlockEntity mdBlockEntity = null;
		List<String> itemLists = new ArrayList<String>();
		for (StryleBlockEntity stry : sEntities) {
			// Skips a marker longer than the current untrimmed line.
			if (linetremLen < stry.keyALen){
				continue;
		}
			if (index[0] >= mdCodeLines.length)	
				break;
			
			// 收集以单个或双写标记加空格开头的连续行
			while ((indexHead = mdCodeLines[index[0]].trim().indexOf(stry.keyA)) == 0
					&& mdCodeLines[index[0]].trim().startsWith(" ", indexHead + stry.keyALen)
					|| (indexHead = mdCodeLines[index[0]].trim().indexOf(stry.keyA + stry.keyA)) == 0
					&& mdCodeLines[index[0]].trim().startsWith(" ", stry.keyALen * 2)){
				// A line qualifies when its trimmed text starts with the marker or the doubled
				// marker followed by a space, e.g. "* a" or "** a" but not "*a"; the first match
				// fixes the entity's keyword.
				if (mdBlockEntity == null) {
					mdBlockEntity = new MdBlockEntity(stry.keyA, stry.lable_h);
				}
				itemLists.add(mdCodeLines[index[0]]);
				index[0]++;
				if (index[0] >= mdCodeLines.length)
					break;
			}

		}
		if (mdBlockEntity != null) {
			// The loop stops on the first line after the list; stepping back leaves index[0] on
			// the last list line it consumed.
			index[0]--;
			mdBlockEntity.setItemLists(itemLists);
			mdBlockEntity.htmlBody = new TorvaNix(stryleStar.lable_h);
			int iCount = 1;//序列号 有.的
			boolean isIndent = true;
			boolean is_zh = false;
			for (String bh : itemLists) {
				TorvaNix itembody = new TorvaNix("li");
				is_zh = false;
				TorvaNix innbody = new TorvaNix("body");
				if(isIndent){
					//按\t个数缩进
					int margin_left = 0;
					// Each counted tab adds 25px, e.g. two tabs give margin-left:50px.
					int spt=Unit.appearNumber(bh, "\t");
					
					for(int i=0;i<spt;i++){
						margin_left+=25;
					}
					ValueMap valueMap = new ValueMap("style","margin-left:"+margin_left+"px;");
					itembody.addValue(valueMap);
				}
				bh = bh.trim();
				// The first two characters hold the marker: "* x" gives "*" and "** x" gives "**",
				// and a two-character marker later wraps the item in bold.
				String markerStr = bh.substring(0, 2).trim();
				bh = bh.substring(2, bh.length());
				int indexL = bh.indexOf(".");
				int indexL2 = bh.indexOf("\ufffd\ufffd");
				if(indexL2>0 && indexL2<indexL){
					indexL =indexL2;
					is_zh = true;
				}
				// Numeric text before the first '.', or before the other separator when that comes
				// earlier, is replaced by a running count, so "* 7. a" then "* 3. b" become "1. a"
				// and "2. b"; items without a number do not advance iCount.
				if (indexL>=0) {
					String nubStr = bh.substring(0,indexL).trim();
					if(Unit.isNumeric(nubStr)){
						if (is_zh) {
							bh = iCount + "\ufffd\ufffd"
									+ bh.substring(indexL+1,
											bh.length());
						}else{
							//数字，
							bh = iCount + "."
									+ bh.substring(indexL+1,
											bh.length());
						}
						iCount++;
					} 
				} 
				
				bh = FaceEntity.scanFace(FaceEntity.mfaces,bh);
				bh = FontModification.fontModification(itembody,bh);
				bh = Unit.MdMultifLinkModification(itembody,bh);
				if (markerStr.length() >= 2) {
					bh = "<b>" + bh + "</b>";
				}
				innbody.addText(bh);
				itembody.addSubnode(innbody);
				mdBlockEntity.htmlBody.addSubnode(itembody);
			}
			mdEndtitys.add(mdBlockEntity);
			return true;
		}
		return false;
	}

}
