/*
 * Describes one inline font style: opening and closing keys with their lengths, their replacement
 * strings and two labels. The short constructor is for symmetric markers and copies keyA, replaceA
 * and keyALen into the B fields. The long constructor sets each side separately and also sets
 * isLink.
 */
package com.garraLin.base;

public class BaseFontStytleEntity{
	public String name;
	public String keyA;
	public String keyB;
	
	public String replaceA;
	public String replaceB;
	
	
	public String lable_h;
	public String lable_l;
	public int keyALen;
	public int keyBLen;
	
	/**
	 * Only the long constructor can set isLink to true; the short one leaves it false.
	 */
	public boolean isLink = false;
	
	public BaseFontStytleEntity(String name, String keyA, String replaceA, String lable_h, String lable_l,
			int keyALen) {
		super();
		this.name = name;
		this.keyA = keyA;
		this.keyB = keyA;
		
		this.replaceA = replaceA;
		this.replaceB = replaceA;
		
		this.lable_h = lable_h;
		this.lable_l = lable_l;
		this.keyALen = keyALen;
		this.keyBLen = keyALen;
	}



	public BaseFontStytleEntity(String name, String keyA, String keyB, String replaceA, String replaceB,
			String lable_h, String lable_l, int keyALen, int keyBLen, boolean isLink) {
		super();
		this.name = name;
		this.keyA = keyA;
		this.keyB = keyB;
		this.replaceA = replaceA;
		this.replaceB = replaceB;
		
		this.lable_h = lable_h;
		this.lable_l = lable_l;
		this.keyALen = keyALen;
		this.keyBLen = keyBLen;
		this.isLink = isLink;
	}
	
	@Override
	public String toString() {
		// The output lists every field except isLink.
		return "[name=" + name + ", keyA=" + keyA + ", keyB=" + keyB + ", replaceA=" + replaceA + ", replaceB=" + replaceB
				+ ", lable_h=" + lable_h + ", lable_l=" + lable_l + ", keyALen=" + keyALen + ", keyBLen=" + keyBLen + "]";
	}
	

	
	
}
