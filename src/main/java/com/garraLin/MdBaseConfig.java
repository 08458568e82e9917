/*
 * Holds the settings and fixed fragments for a Markdown-to-HTML conversion. These are flags for
 * title numbering, CSS snippets joined from Messages, shared TorvaNix nodes for head, style and
 * plugin output, inline font markers, link and image syntaxes, and Flash embed nodes. Every member
 * is static, so all conversions in one class loader share a single copy, and a flag changed for
 * one run stays set for the next. getStytleTitle is the only method; it builds the title CSS from
 * the flags each time it is called, while the final strings are computed once when the class
 * initializes.
 */
package com.garraLin;

import com.torvaNix.TorvaNix;
import com.garraLin.base.MdBaseType;

import java.util.ArrayList;
import java.util.List;

//每次转换系统初始化一次，可以被用户修改
public class MdBaseConfig {
	//配置文件路径
	public static String ConfigPath = "./";
	
	public static String cachePath=null;
	public static boolean isCheckCache=false;

    public static boolean isFirstUrl = true;
    //是否配置标题编号
    public static boolean isTitleNUmber = false;

	//是否加入标题样式
	public static boolean isTitleContent = false;

    //标题1前面添加序号
	public static boolean isTitleContent1 = true;
	//标题2前面添加序号
	public static boolean isTitleContent2 = true;
	//标题3前面添加序号
	public static boolean isTitleContent3 = true;
	//标题4前面添加序号
	public static boolean isTitleContent4 = true;
	//标题5前面添加序号
	public static boolean isTitleContent5 = true;
	//标题6前面添加序号
	public static boolean isTitleContent6 = true;
	
	/** 标题风格 */
	public static String getStytleTitle() {
		// The CSS comment header is built first but is thrown away when numbering is off, so the
		// result is either an empty string or the header plus the selected rules.
		String sTitle = "\r\n/* 标题风格 */";
        // Master switch: when isTitleNUmber is false none of the other title flags matter and the
        // caller gets an empty string.
        if(!isTitleNUmber){
        return "";
        }

		// isTitleContent true overrides the per-level flags and adds all six heading rules, H1
		// through H6, in order.
		if (isTitleContent) {
			sTitle += "\r\n" + Messages.stytleTitleH1;
			sTitle += "\r\n" + Messages.stytleTitleH2;
			sTitle += "\r\n" + Messages.stytleTitleH3;
			sTitle += "\r\n" + Messages.stytleTitleH4;
			sTitle += "\r\n" + Messages.stytleTitleH5;
			sTitle += "\r\n" + Messages.stytleTitleH6;
		} else {
			// Otherwise each level is added only when its own flag is set; with the default values
			// (all true) the output is the same as in the branch above. Example: if only
			// isTitleContent1 and isTitleContent3 are true, the result is the header followed by
			// the H1 and H3 rules, each on its own CRLF-prefixed line.
			if (isTitleContent1) {
				sTitle += "\r\n" + Messages.stytleTitleH1;
			}
			if (isTitleContent2) {
				sTitle += "\r\n" + Messages.stytleTitleH2;
			}
			if (isTitleContent3) {
				sTitle += "\r\n" + Messages.stytleTitleH3;
			}
			if (isTitleContent4) {
				sTitle += "\r\n" + Messages.stytleTitleH4;
			}
			if (isTitleContent5) {
				sTitle += "\r\n" + Messages.stytleTitleH5;
			}
			if (isTitleContent6) {
				sTitle += "\r\n" + Messages.stytleTitleH6;
			}
		}
		// The string is rebuilt on every call, so flag changes made before a conversion take
		// effect without reloading the class.
		return sTitle;
	}

	/** 字体风格 */
	public static final String stytleFont = "\r\n/* 字体 */\r\n"
            + Messages.stytleFont;
	/** 标题字体 */
	public static final String TitleFont_DEFINT = Messages.TitleFont_DEFINT;
	/** 正文字体 */
	public static final String BodyFont_DEFINT = Messages.BodyFont_DEFINT;
	/** 注释字体 */
	public static final String BqFont_DEFINT = Messages.BqFont_DEFINT;
	/** 标题字体 */
	public static final String TitleFont_PATH = Messages.TitleFont_PATH;
	/** 正文字体 */
	public static final String BodyFont_PATH = Messages.BodyFont_PATH;
	/** 注释字体 */
	public static final String BqFont_PATH = Messages.BqFont_PATH;
	/** 项目符号 */
	public static final String stytleoItem = "\r\n/* 项目符号 */\r\n"
            + Messages.stytleoItem;
	/** 表格风格 */
	public static final String styleTable = "/* 表格风格 */\r\n"
            + Messages.styleTable;
	
	/**导航目录 **/
	public static final String styleThediv = "/* 导航目录 */\r\n"
            + Messages.styleThediv;
	/**目录容器 **/
	public static final String styleDiaog = "/* 目录容器 */\r\n"
			+ Messages.styleTocdir;
	/**目录Dir**/
	public static final String styleTocDirpad = "\r\n/* 目录Dir */\r\n"+Messages.styleTocDirpad;
	/** 段落样式 */
	public static final String blockquoteStyle = "\r\n"
            + Messages.styleBlockquote;
	/** body */
	public static final String stylebody = "\r\n/* body */\r\n"
            + Messages.stylebody;
	/** 高亮醒目 */
	public static final String styleHighlight = "\r\n/* 高亮醒目  */\r\n"
			+ Messages.styleFhl;

	/**
	 * Like the other style constants, this is a labelled CSS comment joined to a Messages fragment
	 * at class initialization; reassigning a Messages field afterwards does not change these
	 * finals.
	 */
	public static final String styleCode = "\r\n/* 代码块  */\r\n"
			+ Messages.styleCode;
    //源码编辑支持高亮显示的主题
    public static List<String> highlightStyleList = new ArrayList<String>();
    /**
     * Default theme file name; highlightStyleList starts empty, so nothing is listed until code
     * adds entries.
     */
    public static String currentHighlightStyle = "github.css";

    //head 节点
    public static TorvaNix Htmlhead = new TorvaNix("head","class=\"head\" id=\"head\"");

	//end 插件节点
	public static TorvaNix HtmlTailPlugin = new TorvaNix("body","class=\"plugin\" id=\"plugin\"");
	//嵌入节点,如二级目录
	public static List<TorvaNix> HtmlEmbeds;

	//目录
	public static TorvaNix htmlTocContent;
	//左侧菜单控制按钮
	public static TorvaNix htmlMenuBtn;

	//action html
	public static TorvaNix htmlActionFrame;

    //action top html
    public static TorvaNix htmlAction2TopTable;

    //style html
    public static TorvaNix htmlStytle = new TorvaNix("style","type=\"text/css\"");
    //本地图片加入线性转换本本地路径时，自动换行
    public static final Boolean SW_IMAEG_Automatic_line_feed = false;

	//字体风格列表
	public static List<FontStytleEntity> fontStyleList;

	//字体风格
    //* *
    public static final FontStytleEntity FONT_BOLD = new FontStytleEntity("粗体", "**", "\\*\\*", "<b>", "</b>",2);
    // * *
	public static final FontStytleEntity FONT_ITALIC = new FontStytleEntity("斜体", "*", "\\*", "<i>", "</i>",1);

	// __ __
	public static final FontStytleEntity FONT_BOLD2 = new FontStytleEntity("粗体", "__" , "__", "<b>", "</b>",2);
	// _ _
	public static final FontStytleEntity FONT_ITALIC2 = new FontStytleEntity("斜体", "_", "_", "<i>", "</i>",1);
	//~~ ~~
	public static final FontStytleEntity FONT_DEL = new FontStytleEntity("删除体", "~~" , "~~", "<del>", "</del>",2);
	//`  `
	public static final FontStytleEntity FONT_HIGHLIGHT = new FontStytleEntity("高亮体", "`" , "`", "<fhl>", "</fhl>",1);
	//~~~  ~~~
	public static final FontStytleEntity FONT_HIGHLIGHT2 = new FontStytleEntity("高亮体", "~~~" , "~~~", "<fhl>", "</fhl>",3);
	//'   '
	public static final FontStytleEntity FONT_HIGHLIGHT3 = new FontStytleEntity("高亮体", "'" , "'", "<fhl>", "</fhl>",1);

	//*** ***
	public static final FontStytleEntity FONT_BOLD_ITALIC = new FontStytleEntity("粗斜体", "***" ,"\\*\\*\\*", "<i><b>", "</b></i>",3);

	/**
	 * The footnote marker has different opening and closing texts, "[^" and "]", each with its own
	 * escaped pattern, and two lengths, 2 and 1, that match those texts. The entries above use one
	 * marker for both ends, and their last number equals the marker length, e.g. 2 for "**" and 3
	 * for "***".
	 */
	public static final FontStytleEntity FONT_UP = new FontStytleEntity("脚注标记", "[^" ,"]", "\\[\\^","]", "<sup>", "</sup>",2,1,true);
	//多端链接，图片，超链接
	public static List<MdMultifLink> multifLinks;
	//! [ ]
	public static final MdMultifLink LINK_IMAGE = new MdMultifLink(MdBaseType.TYPE_IMAGE,"![", "](",  ")", "alt", "src", "img",2,2,1,null,true);
	//[ ]( )
	public static final MdMultifLink LINK_HYPERLINK = new MdMultifLink(MdBaseType.TYPE_URL,"[", "](", ")", null, "href",
			"a",1,2,1,null,false);

	//支持的MarkDown语法
	public static List<GarraLin> SupportMdFormat = new ArrayList<GarraLin>();

	/**
	 * Mobile flag, with a default size of 600 by 400 pixels given by the two fields below; all
	 * three can be changed at runtime.
	 */
	public static boolean isMobile =  false;

    public static  int iMobileWidth = 600;

    public static  int iMobileHeight= 400;

	//head
	public static final boolean isDefaultAuthor=true;
    public static final boolean isAuthor = true;

	/**
	 * defaultAuthor comes from Messages; Author starts as an empty string and can be changed,
	 * while isDefaultAuthor and isAuthor are constants fixed to true.
	 */
	public static final String defaultAuthor = Messages.defaultAuthor;
	public static String Author = "";

	/**
	 * The Flash nodes read ConfigPath during class initialization, when it still holds "./", so
	 * each src or data path is fixed then and assigning ConfigPath later does not move them.
	 * Example: this node gets src="./plugin/hamster.swf".
	 */
	public static final TorvaNix embedFlashHamster = new TorvaNix("embed",
			"type=\"application/x-shockwave-flash\" src=\"" + ConfigPath
					+ "plugin/hamster.swf\" width=\"100%\" height=\"210\" id=\"embedFlashHamster\" "
					+ "bgcolor=\"#FFFFFF\" quality=\"high\""
					+ " flashvars=\"up_backgroundColor=FFFFFF\""
					+ " wmode=\"opaque\" allowscriptaccess=\"always\"");

	/**
	 * Each object node from here on has the same 300 by 200 size and differs only in the file
	 * under plugin/; the hamster node above uses an embed tag at full width instead.
	 */
	public static final TorvaNix embedFlashBallclock = new TorvaNix(
            "object", "type=\"application/x-shockwave-flash\" style=\"outline:none;\" "
            + "data=\"" + ConfigPath + "plugin/ballclock.swf"
            + "\" width=\"300\" height=\"200\"");
	public static final TorvaNix embedFlashDiscDrop = new TorvaNix(
            "object", "type=\"application/x-shockwave-flash\" style=\"outline:none;\" "
            + "data=\"" + ConfigPath + "plugin/discDrop.swf"
            + "\" width=\"300\" height=\"200\"");
	public static final TorvaNix embedFlashDog = new TorvaNix(
            "object", "type=\"application/x-shockwave-flash\" style=\"outline:none;\" "
            + "data=\"" + ConfigPath + "plugin/dog.swf"
            + "\" width=\"300\" height=\"200\"");
	public static final TorvaNix embedFlashFish = new TorvaNix(
            "object", "type=\"application/x-shockwave-flash\" style=\"outline:none;\" "
            + "data=\"" + ConfigPath + "plugin/fish.swf"
            + "\" width=\"300\" height=\"200\"");
	public static final TorvaNix embedFlashNewtonsCradle = new TorvaNix(
            "object", "type=\"application/x-shockwave-flash\" style=\"outline:none;\" "
            + "data=\"" + ConfigPath + "plugin/newtonsCradle.swf"
            + "\" width=\"300\" height=\"200\"");
	public static final TorvaNix embedFlashPendulumClockV2 = new TorvaNix(
            "object", "type=\"application/x-shockwave-flash\" style=\"outline:none;\" "
            + "data=\"" + ConfigPath + "plugin/pendulumClockV2.swf"
            + "\" width=\"300\" height=\"200\"");
	public static final TorvaNix embedFlashPenguins = new TorvaNix(
            "object", "type=\"application/x-shockwave-flash\" style=\"outline:none;\" "
            + "data=\"" + ConfigPath + "plugin/penguins.swf"
            + "\" width=\"300\" height=\"200\"");
	public static final TorvaNix embedFlashSpiderr = new TorvaNix(
            "object", "type=\"application/x-shockwave-flash\" style=\"outline:none;\" "
            + "data=\"" + ConfigPath + "plugin/spider.swf"
            + "\" width=\"300\" height=\"200\"");
	public static final TorvaNix embedFlashStingray = new TorvaNix(
            "object", "type=\"application/x-shockwave-flash\" style=\"outline:none;\" "
            + "data=\"" + ConfigPath + "plugin/stingray.swf"
            + "\" width=\"300\" height=\"200\"");
	public static final TorvaNix embedFlashTreefrog = new TorvaNix(
            "object", "type=\"application/x-shockwave-flash\" style=\"outline:none;\" "
            + "data=\"" + ConfigPath + "plugin/treefrog.swf"
            + "\" width=\"300\" height=\"200\"");
	public static final TorvaNix embedFlashTurtle = new TorvaNix(
            "object", "type=\"application/x-shockwave-flash\" style=\"outline:none;\" "
            + "data=\"" + ConfigPath + "plugin/turtle.swf"
            + "\" width=\"300\" height=\"200\"");
	

}
