/*
 * Declares a check of whether one Markdown line matches a syntax, given the entities parsed so
 * far.
 */
package com.garraLin;

import java.util.List;

//语法判断处理
public	interface GarraLinAssess {
	public boolean isEntity(String mdCodeLine, List<GarraLin> mdEndtitys);
}
