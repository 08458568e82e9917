/*
 * Block-type entity whose parsing and rendering do nothing: addEntity always returns false, and
 * makeHtml leaves htmlBody unchanged. setItemLists stores the given list reference itself.
 */
package com.garraLin.base;

import com.garraLin.GarraLin;

import java.util.ArrayList;
import java.util.List;

public class BaseBlock extends GarraLin {
	 
	 
	private List<String> itemLists = new ArrayList<>();

	@Override
	public void makeHtml() {

	}

	public BaseBlock() {
	}

	public BaseBlock(String keyWord, String content) {
		super(MdBaseType.TYPE_BLOCK, keyWord, content);
	}

	@Override
	public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) { 
		return false;

	}

	public void setItemLists(List<String> itemLists) {
		this.itemLists = itemLists;
	}

	

}
