/*
 * Parses a Markdown table that starts at the line index[0] points to: a header row bounded by
 * pipes, then each following pipe-bounded line as a body row, all gathered into one table entity.
 * index[0] is a shared cursor that this method advances while reading rows. On return it is left
 * on the last line the table used, or on the header if no table was found.
 */
package com.garraLin;

import com.garraLin.base.MdBaseType;
import com.garraLin.base.mdBaseTableEntity;

import java.util.List;

public class MdTableEntity extends mdBaseTableEntity {

	public MdTableEntity() {
	}

	public MdTableEntity(String keyWord, String content) {
		super(keyWord, content);
	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {

		boolean isType = false;
		String text = mdCodeLines[index[0]];

		String linetrem = text.trim();
		int linetremLen = linetrem.length();
		int indexHead = -1;

		int mdCodeLinesSize = mdCodeLines.length;

		// 寻找表格头部
		if (linetremLen > 1 && ((indexHead = linetrem.indexOf("|")) == 0)
				&& !linetrem.substring(indexHead + 1, indexHead + 2).equals("|")
				&& (linetrem.lastIndexOf("|") == (linetremLen - 1))) {
			MdTableEntity mdTable = new MdTableEntity("table", linetrem);
			mdTable.id = MdBaseType.TYPE_TABLE;
			{
				// If the header is the file's last line, the cursor is put back and no table is
				// reported.
				index[0]++;
				if (index[0] >= mdCodeLinesSize) {
					index[0]--;
					return isType;
				}
				String str_tbody = mdCodeLines[index[0]].trim();
				int len_tbody = str_tbody.length();

				// An empty line fails indexOf("|") == 0 and ends the table; a lone "|" still
				// counts as a row.
				while (str_tbody.indexOf("|") == 0 && str_tbody.lastIndexOf("|") == len_tbody - 1) {
					isType = true;
					mdTable.addTbodys(str_tbody);

					index[0]++;
					if (index[0] >= mdCodeLinesSize) {
						break;
					}

					str_tbody = mdCodeLines[index[0]].trim();
					len_tbody = str_tbody.length();
				}
			}

			// The loop stops one line past the table, so step back. For example, with rows at 4–6
			// the loop ends at 7 and the cursor returns to 6.
			index[0]--;
			// A header with no pipe row after it adds nothing and returns false.
			if (isType) {
				mdEndtitys.add(mdTable);
			}
		}

		return isType;
	}

}
