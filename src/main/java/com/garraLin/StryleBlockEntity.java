/*
 * Plain data holder pairing a name with a key, its length and a label; the constructor leaves
 * parames null.
 */
package com.garraLin;

public class StryleBlockEntity {
	public String name;
	public String keyA;
	
	public String lable_h;
	public int keyALen;
	
	public String parames;
	
	public StryleBlockEntity(String name, String keyA,  String lable_h,  int keyALen) {
		super();
		this.name = name;
		this.keyA = keyA;
		this.lable_h = lable_h;
		this.keyALen = keyALen;
	}
	
	
}
