/*
 * Models an HTML element as a tag label with attributes, inline data, text and child elements, and
 * renders the tree to markup through recursive toString calls. Callers fill a node with addValue,
 * addData, addText and addSubnode before rendering it. The isLineFeed flags on a node and on its
 * children decide whether a newline follows the opening tag and whether child output is trimmed.
 */
package com.torvaNix;

import java.util.ArrayList;
import java.util.List;

public class TorvaNix {
	private String label = null;
	private List<ValueMap> values = new ArrayList<ValueMap>();
	private String strValues="";
	private String data = "";
	private String text = "";
	private List<TorvaNix> subnode = new ArrayList<TorvaNix>();

	public Boolean isLineFeed = true;
	public String strLineFeed = "\n";
	
	public TorvaNix(String label) {
		this.label = label;
	}
	
	public TorvaNix(String label, String strValues) {
		this.label = label;
		this.strValues = strValues;
	}

	// 特殊格式返回的输出
	@Override
	public String toString() 
	{
		// A node without a label renders as an empty string, so it drops out of its parent's
		// output.
		if(label == null) return "";
		String htmlCode = "";
		String subnodeStr = "";
		String str;
		int nonEmptyCount = 0, deepCount = 0;
		for(TorvaNix sub: subnode) 
		{
			if(sub == null) continue;
			str = "\n";
			deepCount++;

			try {
				// Each child's output ends in "\r\n"; children with isLineFeed set are trimmed
				// first, which drops the leading "\r\n" that every toString adds.
				if(sub.isLineFeed) {
					str = sub.toString().trim() +  "\r\n";
				} else {
					str = sub.toString() + "\r\n";
				}
			} catch(Exception e ) {
				// A child whose rendering throws is replaced by placeholder text followed by its
				// label, so one failing child does not abort the whole tree.
				str = "" +  "\ufffd\ufffd\ufffd\ufffd: "+ sub.label;
			}
			subnodeStr += str;
		}
		htmlCode = "";
		if(getValuesString().trim().length() != 0) nonEmptyCount++;
		if(getData().trim().length() != 0) nonEmptyCount++;
		if(getText().trim().length() != 0) nonEmptyCount++;
		if(subnodeStr.trim().length() != 0) nonEmptyCount++;
		String strLineFeed = this.strLineFeed;
		if(!isLineFeed) {
			strLineFeed = "";
		}
		// The compact form, with no newline after the opening tag, is used only when there is no
		// non-null child and at most two of attributes, data and text are non-blank; for example,
		// a node with data and text but no attributes qualifies.
		if(nonEmptyCount <= 2 && deepCount <= 0) {
			htmlCode = 
					"<"+ label +" "+ getValuesString() +" >" +
							getData() +
							getText()  +
							subnodeStr +	//调用子节点的数据
							"</"+ label +">\r\n";
		} else {
			htmlCode = 
					"<"+ label +" "+ getValuesString() +" >" + 	//values格式
							strLineFeed + 	//标签后的换行
							getData() +
							getText()  +
							subnodeStr  +	//调用子节点的数据
							"</"+ label +">\r\n";
		}
		
		return "\r\n" + htmlCode;
	}
	public void clear(){
		subnode.clear();
	}
	/**
	 * Unlike clear, this also resets data, text, attributes and isLineFeed, but it keeps the label
	 * and strLineFeed.
	 */
	public void clearAll(){
		data = "";
		text = "";
		strValues = "";
		isLineFeed = true;
		values.clear(); 
		subnode.clear();
	}
	
	private String getValuesString()
	{
		String valueStr = "";
				
		for(ValueMap v: values) {
			// Each attribute is followed by a space, and the raw strValues string comes last,
			// giving for example href="x"  target.
			valueStr = valueStr + v.toString() + " ";
		}
		if(strValues!=null && strValues.length() > 0 )
			valueStr = valueStr + strValues;
		
		return valueStr;
	}
	
	public List<ValueMap>getValue()
	{
		return values;
	}

	public void addValue(ValueMap value)
	{
		values.add(value);
	}
	
	public void addValue(String key, String value)
	{
		ValueMap v = new ValueMap(key, value);
		values.add(v);
	}

	public void addValue(String value) {
		strValues = strValues + ' ' + value;
	}
	
	//后于标签的字体
	public String getText() {
		// "@@" marks spaces written by Space2T; getText restores them as spaces and getTextString
		// as &nbsp;.
		return text.replace("@@", " ");
	}
	
	public String getTextString() {
		return text.replace("@@", "&nbsp;");
	}
	
	//和标签同行的字体
	public String getData() {
		return data;
	}
	
	public String getDataString() {
		return data;
	}
	

	//覆盖原有数据
	public void setData(String dataStr) {
		this.data = dataStr;
	}

	
	//不和标签同行，但会换行
	public void addData(String data) {
		if(this.data.length() == 0) {
			this.data += data;
		} else {
			this.data += "\n";
			this.data += data;
		}
	}
	
	//追加数据，不换行
	public void addDataWithoutln(String data)	{
		
		this.data += data;
	}
	
	//一个换行，和标签不同行，会及时换行	
	public void addText(String text)
	{
		if(this.text.length() == 0) {
			this.text += text;
		} else {
			this.text += "\n";
			this.text += text;
		}
		// Every literal space in the whole accumulated text, not just in the newly added part,
		// becomes &nbsp;.
		this.text= this.text.replace(" ", "&nbsp;");
	}
	
	
	//会及时换行	
		public void addTextData(String text)
		{
			if(this.text.length() == 0) {
				this.text += text;
			} else {
				this.text += "\n";
				this.text += text;
			}
		}

	public void addSubnode(TorvaNix subnode)
	{
		if( subnode != null ) this.subnode.add(subnode);
	}
	
	/**
	 * Descends through the child at the same index on every level until it reaches a node with no
	 * children, then appends there; if some level has no child at that index, get throws
	 * IndexOutOfBoundsException.
	 */
	public void addSubnodeDeep(int index, TorvaNix subnode){
		if(subnode == null || subnode.label.length() == 0 || index <0 ) return ;
			
		if(this.subnode != null &&this.subnode.size() != 0 ) {
			this.subnode.get(index).addSubnodeDeep(index, subnode);
		} else 
		this.subnode.add(subnode);
	}
	
	/**
	 * Uses the same descent as the indexed version, but always through the first child.
	 */
	public void addSubnodeDeep(TorvaNix subnode){
		if( subnode == null || subnode.label.length() == 0 ) return ;
		if(this.subnode == null ||this.subnode.size() == 0 ) {
			this.subnode.add(subnode);
		} else
		this.subnode.get(0).addSubnodeDeep(0, subnode);
	}
	
	public List<TorvaNix> getSubnode() {
		return subnode;
	}

	
	/**
	 * 针对多空格的问题进行标签的空格转换
	 * @param str
	 * @return
	 */
	public static String Space2T(String str) {
		return str.replace(" ", "@@");
	}
	
}
