/*
 * Plain public string fields with no constructor or logic; each field starts as null.
 */
package com.garraLin.base;

public class SignLabel{
	public String name;
	public String keyBefore;
	public String keyAfter;
	
	public String noRepBefore; 
	public String noRepAfter; 
	
	public String lable_h;
	public String lable_l;
	
}
