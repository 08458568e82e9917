package com.garraLin.base;

public class MdBaseType {
	public static final int TYPE_TITLE = 16 * 17;// Markdown 标题
	public static final int TYPE_CONTENT = 16 * 33;// 正文
	public static final int TYPE_SEGMENT_LINE = 16 * 34;// 分割线
	public static final int TYPE_BULLE = 16 * 35;// bullet
	public static final int TYPE_CHECK_BOX = 16 * 36;// check box
	public static final int TYPE_IMAGE = 16 * 37;// 普通图片
	public static final int TYPE_IMAGE_LOACK = 37 * 16 + 1;// 本地图片
	public static final int TYPE_IMAGE_NET = 37 * 16 + 2;// 远程图片
	public static final int TYPE_TABLE = 16 * 38;// 表格
	public static final int TYPE_CODE = 16 * 39;// 代码
	public static final int TYPE_BLOCK = 16 * 39 + 1;// 块单元
	public static final int TYPE_URL = 16 * 40;// URL链
	public static final int TYPE_SUP_FOOT = 16 * 40 + 1;// 脚注
	public static final int TYPE_SUP_FOOT_EXP = 16 * 40 + 2;// 脚注解释
	public static final int TYPE_LOACK = 16 * 40 + 3;// 本地链接
	public static final int TYPE_QUOTE = 16 * 41;// 引文
	public static final int TYPE_SERIAL_NUMBER = 16 * 49;// 序列号 数字1
	

	public static final int TYPE_FONT_ITALIC = 16 * 80 + 1;// Font 斜体
	public static final int TYPE_FONT_BOLD = 16 * 80 + 2;// Font 加粗
	public static final int TYPE_FONT_TT = 16 * 80 + 3;// Font TT
	public static final int TYPE_FONT_BIG = 16 * 80 + 4;// Font big
	public static final int TYPE_FONT_SMALL = 16 * 80 + 5;// Font small
	public static final int TYPE_FONT_DEL = 16 * 80 + 6;// Font 删除线

	/*
	 * 所有MdEntity实体的基础属性(涉及到具体实现类)
	 */
	public int id;
	public String keyWord;
	public String typeName;
	public String content;
	public int G_priority;
	public int G_serialNumber;

	public int pictureType;
	public int pictureUrl;
	public int pictureTitle;
	public int pictureNote;
	
	public String tableTitle;

}
