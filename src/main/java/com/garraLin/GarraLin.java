/*
 * Abstract base for every Markdown syntax handler. Each subclass implements addEntity, which reads
 * mdCodeLines at the shared cursor index[0], a one-element array so the caller sees any move, and
 * appends what it parses to mdEndtitys.
 */
package com.garraLin;

import com.garraLin.base.mdBaseEntity;

import java.util.List;

/**
 * Md的每中语法基类
 * */
public abstract class GarraLin extends mdBaseEntity {

	protected int margin_left = 0;

	public GarraLin() {
	}

	public GarraLin(int id, String keyWord) {
		super(id, keyWord);
	}

	public GarraLin(int id, String title, String content) {
		super(id, title, content);
	}

	//初始化该语法数据，index[0],行就是正在分析的行
	public abstract boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys);

}
