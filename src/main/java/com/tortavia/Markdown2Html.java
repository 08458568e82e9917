/*
 * Turns markdown text held in static fields into one HTML page string. loadMdFormat fills the
 * ordered parser list, and the load* methods build shared page parts in MdBaseConfig: head,
 * styles, fonts, floating frame, TOC container and tail plugins. setMdText stores the text.
 * analysis then splits it into lines and lets the parsers turn them into entities in mdEndtitys.
 * getHtmlCode walks those entities to assemble body, TOC, footnotes and author line. Everything is
 * static, so one document is handled at a time, and getHtmlCode needs loadActionFrame and then
 * loadTableList to have run first.
 */
package com.tortavia;

import com.torvaNix.FontModification;
import com.torvaNix.TorvaNix;
import com.m2h.unit.MD5Utils;
import com.garraLin.FaceEntity;
import com.garraLin.FontStytleEntity;
import com.garraLin.MdAnchorEntity;
import com.garraLin.MdBaseConfig;
import com.garraLin.MdBlockEntity;
import com.garraLin.MdCheckboxEntity;
import com.garraLin.MdCodeEntity;
import com.garraLin.GarraLin;
import com.garraLin.MdMainContentEntity;
import com.garraLin.MdQuoteEntity;
import com.garraLin.MdTableEntity;
import com.garraLin.MdTitleEntity;
import com.garraLin.SimpleMkEntity;
import com.garraLin.base.MdBaseType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Only static members, so every caller shares the same parser state and output.
 */
public class Markdown2Html {
	/**
	 * Root node of the last page built by getHtmlCode; clear() empties it before the next parse.
	 */
	public static TorvaNix MdHtml = null;//整个markdown文档的节点
	/**
	 * Recreated on every getHtmlCode call and hung inside MdBaseConfig.htmlTocContent.
	 */
	public static TorvaNix TocHtml = null;
	/**
	 * Cached result of the last getHtmlCode call, returned by getStrHtml.
	 */
	public static String strHtml;
	/**
	 * Must be set through setMdText before analysis, which calls trim() on it and fails with a
	 * NullPointerException on null.
	 */
	public static String mdCode = null;
	
	/**
	 * Parsed entities in document order; analysis fills this list and getHtmlCode reads it.
	 */
	public static List<GarraLin> mdEndtitys = new ArrayList<GarraLin>();
	// 导出文档代码
	static String ouptCode = "UTF-8";
	// toc默认为false
	static Boolean isToc = false;// 安照标准的toc标志
	/**
	 * When true, analysis drops [toc] marker lines and getHtmlCode builds TOC entries from the
	 * first title on; clear() does not reset it.
	 */
	public static Boolean isTocTop=false;//是否换位toc前置标记
	// 是否启用字体配置
	static Boolean isLoadFont = true;
	/**
	 * When true, the caller-supplied fontStyleList entries are appended after the built-in font
	 * styles.
	 */
	static Boolean isLoadFontUsur=true;
	// 外部字体集合
	public static List<FontStytleEntity> fontStyleList = new ArrayList<FontStytleEntity>();
	/**
	 * 是否启用支持flash 的脚本代码
	 */
	public static boolean isUseFlash = false;

	/**
	 * 是否启用目录功能
	 */
	public static boolean isActionMenu = false;
	//段落id
	public static int paragraphId=1;
	
	// 图片路径记录表用于清理缓存
	public static HashSet<String> pictureList = new HashSet<String>();
	
	// 清理缓存
	public static void clearCache() {
		clearPictureCache();
	}
	//清理图片的缓存
	public static void clearPictureCache(){
		// Each cached picture file is named after the MD5 of its URL plus the URL's file type,
		// under cachePath. clear() empties pictureList, so this must run before clear(), init() or
		// analysis() to find anything.
		for(String url:pictureList){
			if(url==null) continue;
				String picUrl=MD5Utils.Str2MD5(url);
				String fileType=Unit.getFileType(url);
				// 组装缓存路径
				String path=MdBaseConfig.cachePath+picUrl+"."+fileType;
				File f=new File(path);
				// 删除缓存
				if(f.exists()){
					f.delete();
				}
			}
	}
	// 初始化
	public static void init(String ConfigPath) {
		// A null path keeps the existing MdBaseConfig.ConfigPath.
		if (ConfigPath != null) {
			MdBaseConfig.ConfigPath = ConfigPath;
		}
		clear();
	}

	//加载md格式支持库
	public static void loadMdFormat() {
		// Emptying first keeps repeated calls from registering each parser twice. analysis tries
		// the parsers in the order added and stops at the first that accepts, so the order below
		// sets precedence.
		if (MdBaseConfig.SupportMdFormat.size() > 0) {
			MdBaseConfig.SupportMdFormat.clear();
		}
		MdBaseConfig.SupportMdFormat.add(new MdTitleEntity());
		MdBaseConfig.SupportMdFormat.add(new MdMainContentEntity());
		MdBaseConfig.SupportMdFormat.add(new MdQuoteEntity());
		MdBaseConfig.SupportMdFormat.add(new MdCheckboxEntity());
		MdBaseConfig.SupportMdFormat.add(new MdTableEntity());
		MdBaseConfig.SupportMdFormat.add(new MdCodeEntity());
		MdBaseConfig.SupportMdFormat.add(new MdAnchorEntity());
		MdBaseConfig.SupportMdFormat.add(new MdBlockEntity());
		MdBaseConfig.SupportMdFormat.add(new SimpleMkEntity());
		FaceEntity.init();
	}

	/**
	 * 
	 * @todo 清空数组释放内存。且重置参数
	 */
	public static void clear() {
		//每次执行在清空段落
		paragraphId = 1;
		// isTocTop is left as is; only the marker-driven flag is reset per document.
		isToc = false;
		// 清空列表
		if (mdEndtitys != null) {
			mdEndtitys.clear();
		}
		//清空结构树清空结点
		if(MdHtml!=null){
			MdHtml.clear();
		}
		if(TocHtml!=null){
			TocHtml.clear();
		}
		//释放图片记录内存
		if(pictureList!=null){
			pictureList.clear();
		}
		// getHtmlCode adds a new TocHtml to this container on every run, so clearing it keeps old
		// TOC entries from piling up across documents.
		if(MdBaseConfig.htmlTocContent!=null){
			MdBaseConfig.htmlTocContent.clear();
		}
	
	}

	/**
	 * 
	 * @todo 设置导出编码
	 * @param ouptcode
	 */
	public static void setCode(String ouptcode) {
		// Only read by loadHeader, so it must be set before loadHeader to reach the charset meta.
		ouptCode = ouptcode;
	}

	// 加载头结点
	public static void loadHeader() {
		TorvaNix html_meta = new TorvaNix("meta",
				"http-equiv=\"content-type\" content=\"text/html;charset=" + ouptCode
						+ ";width=device-width,initial-scale=1,user-scalable=no\" name=\"viewport\"");
		TorvaNix html_link = new TorvaNix("link",
				"rel=\"stylesheet\" href=\"" + MdBaseConfig.ConfigPath + "highlight/styles/" + getHighlightStyle()
						+ "\" rel=\"external nofollow\" rel=\"external nofollow\" ");
		TorvaNix html_script = new TorvaNix("script",
				"src=\"" + MdBaseConfig.ConfigPath + "highlight/highlight.pack.js\"");
		TorvaNix html_script2 = new TorvaNix("script");
		// Inline start-up script for highlight.js and its line-number plugin; it is added after
		// the scripts that load them.
		html_script2.addData("hljs.initHighlightingOnLoad();\n" + "hljs.initLineNumbersOnLoad();");
		TorvaNix html_scriptLineNumber = new TorvaNix("script",
				"src=\"" + MdBaseConfig.ConfigPath + "highlight/highlightjs-line-numbers.min.js\"");
		TorvaNix html_scriptJquery = new TorvaNix("script",
				"src=\"" + MdBaseConfig.ConfigPath + "highlight/jquery-3.1.1.js\"");
		TorvaNix html_scriptWindow = new TorvaNix("script",
				"src=\"" + MdBaseConfig.ConfigPath + "plugin/window.js\"");
		// A fresh head node replaces any earlier one, dropping styles added by loadStyle, so
		// loadStyle must be called after this.
		MdBaseConfig.Htmlhead = new TorvaNix("head", "class=\"head\" id=\"head\"");
		MdBaseConfig.Htmlhead.addSubnode(html_meta);
		MdBaseConfig.Htmlhead.addSubnode(html_link);
		MdBaseConfig.Htmlhead.addSubnode(html_script);
		MdBaseConfig.Htmlhead.addSubnode(html_scriptJquery);// 引入
		MdBaseConfig.Htmlhead.addSubnode(html_scriptLineNumber);
		MdBaseConfig.Htmlhead.addSubnode(html_script2);
		MdBaseConfig.Htmlhead.addSubnode(html_scriptWindow);
		
	}

	// 初始化代码样式列表
	public static void initHighlightSty() {
		// 默认样式
		MdBaseConfig.currentHighlightStyle = "github.css";
		// Cleared before refilling so repeated calls do not add the same names twice.
		if (MdBaseConfig.highlightStyleList != null) {
			MdBaseConfig.highlightStyleList.clear();
		}
		// 常用默认原始样式
		MdBaseConfig.highlightStyleList.add("default.css");
		MdBaseConfig.highlightStyleList.add("a11y-dark.css");
		MdBaseConfig.highlightStyleList.add("a11y-light.css");
		MdBaseConfig.highlightStyleList.add("agate.css");
		MdBaseConfig.highlightStyleList.add("androidstudio.css");
		MdBaseConfig.highlightStyleList.add("arduino-light.css");
		MdBaseConfig.highlightStyleList.add("arta.css");
		MdBaseConfig.highlightStyleList.add("ascetic.css");
		MdBaseConfig.highlightStyleList.add("atom-one-dark.css");
		MdBaseConfig.highlightStyleList.add("atom-one-light.css");
		MdBaseConfig.highlightStyleList.add("school-book.css");
		MdBaseConfig.highlightStyleList.add("hybrid.css");
		MdBaseConfig.highlightStyleList.add("idea.css");
		MdBaseConfig.highlightStyleList.add("googlecode.css");
		MdBaseConfig.highlightStyleList.add("github.css");
		MdBaseConfig.highlightStyleList.add("github-gist.css");
		MdBaseConfig.highlightStyleList.add("vs.css");
		MdBaseConfig.highlightStyleList.add("vs2015.css");
		MdBaseConfig.highlightStyleList.add("xcode.css");
		MdBaseConfig.highlightStyleList.add("xt256.css");
		MdBaseConfig.highlightStyleList.add("tomorrow.css");
	}

	// 加载html Style
	public static boolean loadStyle() {
		// Returns false when loadHeader has not built a head yet.
		if (MdBaseConfig.Htmlhead == null) {
			return false;
		}
		MdBaseConfig.htmlStytle = new TorvaNix("style", "type=\"text/css\"");
		// Each font definition is followed by ConfigPath and its font path, so the font files
		// resolve under the configured directory.
		MdBaseConfig.htmlStytle.setData(MdBaseConfig.stylebody + MdBaseConfig.styleCode + MdBaseConfig.stytleFont
				+ MdBaseConfig.TitleFont_DEFINT + MdBaseConfig.ConfigPath + MdBaseConfig.TitleFont_PATH
				+ MdBaseConfig.BodyFont_DEFINT + MdBaseConfig.ConfigPath + MdBaseConfig.BodyFont_PATH
				+ MdBaseConfig.BqFont_DEFINT + MdBaseConfig.ConfigPath + MdBaseConfig.BqFont_PATH
				+ MdBaseConfig.getStytleTitle() + MdBaseConfig.stytleoItem + MdBaseConfig.styleTable
				+ MdBaseConfig.styleHighlight + MdBaseConfig.styleThediv + MdBaseConfig.styleTocDirpad
				+ MdBaseConfig.styleDiaog + MdBaseConfig.blockquoteStyle);
		// Each call appends another style node; the head keeps every earlier one.
		MdBaseConfig.Htmlhead.addSubnode(MdBaseConfig.htmlStytle);
		return true;
	}

	/**
	 * 外部加载样式
	 * @param styleCodeStr
	 * @return
	 */
	public static boolean loadStyle(String styleCodeStr) {
		if (MdBaseConfig.Htmlhead == null) {
			return false;
		}
		MdBaseConfig.htmlStytle = new TorvaNix("style", "type=\"text/css\"");
		// The caller's CSS is used alone; none of the built-in style fragments are added.
		MdBaseConfig.htmlStytle.setData(styleCodeStr);
		MdBaseConfig.Htmlhead.addSubnode(MdBaseConfig.htmlStytle);
		return true;
	}

	// 加载字体属性
	public static void loadFont() {
		// When disabled, MdBaseConfig.fontStyleList keeps whatever it held before.
		if (isLoadFont) {
			MdBaseConfig.fontStyleList = new ArrayList<FontStytleEntity>();
			MdBaseConfig.fontStyleList.add(MdBaseConfig.FONT_BOLD_ITALIC);
			MdBaseConfig.fontStyleList.add(MdBaseConfig.FONT_BOLD);
			MdBaseConfig.fontStyleList.add(MdBaseConfig.FONT_ITALIC);
			MdBaseConfig.fontStyleList.add(MdBaseConfig.FONT_BOLD2);
			MdBaseConfig.fontStyleList.add(MdBaseConfig.FONT_HIGHLIGHT);
			MdBaseConfig.fontStyleList.add(MdBaseConfig.FONT_HIGHLIGHT2);
			MdBaseConfig.fontStyleList.add(MdBaseConfig.FONT_DEL);
			MdBaseConfig.fontStyleList.add(MdBaseConfig.FONT_HIGHLIGHT3);
			MdBaseConfig.fontStyleList.add(MdBaseConfig.FONT_UP);
			// 外部字体
			if (isLoadFontUsur) {
				for (FontStytleEntity font : fontStyleList) {
					MdBaseConfig.fontStyleList.add(font);
				}
			}
		}

		// 加载多字符模式
		MdBaseConfig.multifLinks = new ArrayList<>();
		MdBaseConfig.multifLinks.add(MdBaseConfig.LINK_IMAGE);
		MdBaseConfig.multifLinks.add(MdBaseConfig.LINK_HYPERLINK);
	}

	// 加载 固定顶部Div 主体结点
	public static void loadActionFrame() {
		// Replacing the frame drops any menu button or TOC panel added before, so
		// loadActionMenuBtn and loadTableList must be called after this.
		MdBaseConfig.htmlActionFrame = new TorvaNix("div",
				"class=\"ActionFrame\" id=\"ActionFrame\" height=\"100\"  "
						+ "style=\"z-index: 9999 ;position: fixed ! important; right: 5px; top: 5px;\"");
	}

	/**
	 * 加载菜单按钮
	 * @param hight
	 * @param width
	 * @return
	 */
	public static boolean loadActionMenuBtn(int hight, int width) {
		// Returns false when loadActionFrame has not run.
		if (MdBaseConfig.htmlActionFrame == null) {
			return false;
		}
		MdBaseConfig.htmlMenuBtn = new TorvaNix("img", "type=\"button\" id=\"bt\" " + "src=\"" + MdBaseConfig.ConfigPath
				+ "ico/menu_96px.png\" height=\"" + hight + "\" width=\"" + width + "\" align=\"right\"");
		MdBaseConfig.htmlActionFrame.addSubnode(MdBaseConfig.htmlMenuBtn);
		return true;
	}

	/**
	 * 加载目录列表
	 * 
	 * @return
	 */
	public static boolean loadTableList() {
		if (MdBaseConfig.htmlActionFrame == null) {
			return false;
		}
		// 加载目录主
		TorvaNix htmlTocDiv = new TorvaNix("div",
				"id=\"thediv\" style=\"display:none ;overflow: hidden;\"" + "class=\"dialog\"");
		MdBaseConfig.htmlActionFrame.addSubnode(htmlTocDiv);
		// 加载标题
		TorvaNix htmlDirTitle = new TorvaNix("div", "class=\"dialog-title\" ");
		htmlDirTitle.addText("目录");
		htmlTocDiv.addSubnode(htmlDirTitle);
		// 主体
		MdBaseConfig.htmlTocContent = new TorvaNix("div",
				"style=\"width: 260px;height: 400px;" + "overflow-y:auto; overflow-x:auto;\" " + "class=\"dialog-content\"");
		htmlTocDiv.addSubnode(MdBaseConfig.htmlTocContent);
		return true;
	}

	/**
	 * 返回顶部
	 * 
	 * @param high
	 * @param wigth
	 */
	@Deprecated
	public static void loadTopMenu(int high, int wigth) {
		TorvaNix htmlAction2TopA = new TorvaNix("a", "href=\"#top\"");
		TorvaNix htmlAction2TopImg = new TorvaNix("img",
				"src=\"" + MdBaseConfig.ConfigPath + "ico/toTop.png\" height=\"" + high + "\" width=\"" + wigth + "\"");
		htmlAction2TopA.addSubnode(htmlAction2TopImg);
		// 启用目录功能时加入menu
		if (isActionMenu) {
			MdBaseConfig.htmlActionFrame.addSubnode(htmlAction2TopA);
		}
	}

	// 加载插件
	public static void loadPlugin() {
		// HtmlEmbeds is rebuilt, but HtmlTailPlugin is not, so each call appends another rule line
		// to it.
		MdBaseConfig.HtmlEmbeds = new ArrayList<TorvaNix>();
		// 默认加入flash插件
		MdBaseConfig.HtmlEmbeds.add(MdBaseConfig.embedFlashHamster);
		TorvaNix ht = new TorvaNix("body");
		ht.addText("<hr/>");
		MdBaseConfig.HtmlTailPlugin.addSubnode(ht);
		if (isUseFlash) {
			for (TorvaNix torvaNix : MdBaseConfig.HtmlEmbeds) {
				MdBaseConfig.HtmlTailPlugin.addSubnode(torvaNix);
			}

		}
	}

	/**
	 * @todo 分析md文档 按行分析文档
	 */
	public static void analysis() {
		// 清理数组
		clear();
		// 定义
		int strLen = 0;
		// A one-element array lets each parser move the shared line cursor past the lines it
		// consumes; its changes carry into this loop's increment.
		int index[] = { 0 };

		// trim drops leading and trailing blank lines; splitting on \n leaves a trailing \r on
		// lines of CRLF input.
		String[] mdCodeLines = mdCode.trim().split("\n");

		for (index[0] = 0; index[0] < mdCodeLines.length; index[0]++) {

			String line = mdCodeLines[index[0]];

			// 获取这行字符串的长度
			strLen = line.length();
			String linetrem = line.trim();
			// 进入校验新行
			if (strLen > 0) {
				// 是否提取
				boolean isfind = false;
				// 按照固定顺序
				for (GarraLin md : MdBaseConfig.SupportMdFormat) {
					if (md.addEntity(mdCodeLines, index, mdEndtitys)) {
						isfind = true;
						break;
					}
				}
				if (!isfind) {
					// toc 检测
					if (isTocTop && (linetrem.equals("[toc]") || linetrem.equals("[TOC]")
							|| linetrem.equals("[Toc]"))) {
						isToc = true;
					} else {
						// 兼容处理方法
						MdMainContentEntity mdMainContent = new MdMainContentEntity(line);
						mdEndtitys.add(mdMainContent);
					}

				}
			} // end if strLen>0
		}
		
	}

	// 获取html 代码
	public static String getHtmlCode() {
		// 主体节点 确定以上加上html
		TorvaNix html = new TorvaNix("html");
		// Both containers are body elements: main text goes in the first and footnotes in the
		// second.
		TorvaNix htmlMaindiv = new TorvaNix("body", " id= \"maniContext\" class=\"mume markdown-preview\"");
		TorvaNix htmlFootNote = new TorvaNix("body", " id=\"BodyFoot\" ");
		TocHtml = new TorvaNix("dir", "class=\"toc\" id=\"tocdir\"");
		// 构建结构树

		html.addSubnode(MdBaseConfig.Htmlhead); // 追加头节点
		html.addSubnode(htmlMaindiv); // 追加正文节点
		html.addSubnode(htmlFootNote);// 追加注释节点
		MdBaseConfig.htmlTocContent.addSubnode(TocHtml); // 追加TOC内容正文
		if (MdBaseConfig.htmlActionFrame != null) {
			html.addSubnode(MdBaseConfig.htmlActionFrame); // 浮动顶部菜单节点
		}
		html.addSubnode(MdBaseConfig.HtmlTailPlugin); // 结尾的扩展标签集合

		// 检测是否触发toc标签前置flag
		if (isTocTop) {
			isToc = true;
		}
		// 下面对解析过的数据分别进行 HTML处理
		for (GarraLin garraLin : mdEndtitys) {
			// 下面的判断针对各个处理构件不同，处理方式也不同
			// 1、首先是标题的处理
			switch (garraLin.id) {
			case MdBaseType.TYPE_TITLE:// 标题处理
				MdTitleEntity mdTitle = (MdTitleEntity) garraLin;
				// 生成解析主体树
				mdTitle.makeHtml();
				// 给主文档树添加标题节点
				htmlMaindiv.addSubnode(mdTitle.getHtmlBody());
				// 如果需要添加目录则执行
				if (isToc) {
					// 添加目录内容
					TorvaNix TocUl = new TorvaNix("p");
					// 计算子标题数量
					int i = 0;
					// Adds one ul per level below 1. Grade 3 runs i=0 and i=1, adds two ul nodes
					// and leaves i at 2, so the li is added through addSubnodeDeep. For grade 1, i
					// stays 0 and the li becomes a direct child of p.
					for (i = 0; (i + 1) < mdTitle.titleGrade; i++) {
						// 添加子节点
						TorvaNix TocUlSun = new TorvaNix("ul");
						TocUl.addSubnodeDeep(0, TocUlSun);
					}
					// 添加对照表
					TorvaNix TocLi = new TorvaNix("li");
					TorvaNix TocA = new TorvaNix("a");
					// The link target is '#' plus the trimmed raw title, while the visible text
					// goes through face scanning.
					TocA.addValue("href", "#" + mdTitle.content.trim());
					String str = FaceEntity.scanFace(FaceEntity.mfaces, mdTitle.content);
					TocA.addText(str);
					TocLi.addSubnode(TocA);
					// 添加节点
					if (i != 0) {
						TocUl.addSubnodeDeep(TocLi);
					} else {
						TocUl.addSubnode(TocLi);
					}
					TocHtml.addSubnode(TocUl);
				}
				// 添加完成标题存在级别标记
				MdTitleEntity.isFindTitle = true;
				break;
			case MdBaseType.TYPE_CONTENT: {
				// 将列表里未定信息处理
				MdMainContentEntity mdMainContent=(MdMainContentEntity)garraLin;
				// Only the first marker enables the TOC and produces no output; titles before it
				// get no entry, and later markers render as text.
				if (!isToc && (mdMainContent.content.trim().equals("[toc]")
						|| mdMainContent.content.trim().equals("[TOC]") || mdMainContent.content.trim().equals("[Toc]"))) {
					isToc = true;
					
				} else {
					TorvaNix html_mainbody = new TorvaNix("p");
					
					// 导入字体,错误多字符
					mdMainContent.content = Unit.ImportSub(html_mainbody, mdMainContent.content, -1);
					// 处理图片颜文字
					mdMainContent.content = FaceEntity.scanFace(FaceEntity.mfaces, mdMainContent.content);
					// 字体制装
					mdMainContent.content = FontModification.fontModification(html_mainbody,mdMainContent.content);
					// 多字符导入
					mdMainContent.content = Unit.MdMultifLinkModification(html_mainbody, 
							mdMainContent.content);
					
					// 处理尾部
					if (mdMainContent.content != null && mdMainContent.content.length() > 0) {
						// 加入到段落中
						TorvaNix html_paragraphL = new TorvaNix("body");
						html_paragraphL.addText(mdMainContent.content);
						html_mainbody.addSubnode(html_paragraphL);
					}
					
					// 添加即可
					htmlMaindiv.addSubnode(html_mainbody);
				}

				break;
			}
			// These block types build their own HTML and go straight into the main text.
			case MdBaseType.TYPE_CHECK_BOX:
			case MdBaseType.TYPE_TABLE:
			case MdBaseType.TYPE_CODE:
			case MdBaseType.TYPE_BLOCK:
			case MdBaseType.TYPE_QUOTE:
			case MdBaseType.TYPE_SERIAL_NUMBER: {
				// 其他块内容加入正文
				garraLin.makeHtml();
				htmlMaindiv.addSubnode(garraLin.getHtmlBody());
				break;
			}
			// Footnote entities go into the separate footnote body instead of the main text.
			case MdBaseType.TYPE_SUP_FOOT_EXP: {
				// 批注解析
				garraLin.makeHtml();
				htmlFootNote.addSubnode(garraLin.getHtmlBody());
				break;
			}
			// Entity ids not listed here produce no output.
			default:
				break;
			}
		}

		// 如果注释或者脚注存在
		if (htmlFootNote.getSubnode().size() > 0) {
			String zhu = "<h7 id=\"ZHUJIE\" >注：\r\n" + "<hr/></h5>";
			zhu = TorvaNix.Space2T(zhu);
			// 添加注解树
			TorvaNix TocUl = new TorvaNix("p");
			// 添加子节点
			TorvaNix TocUlSun = new TorvaNix("ul");
			TocUl.addSubnodeDeep(0, TocUlSun);
			// 添加对照表
			TorvaNix TocLi = new TorvaNix("li");
			TorvaNix TocA = new TorvaNix("a");
			TocA.addValue("href", "#ZHUJIE");
			TocA.addText("注解:");
			TocLi.addSubnode(TocA);
			// 添加节点
			TocUl.addSubnodeDeep(TocLi);
			TocHtml.addSubnode(TocUl);
			htmlFootNote.addText(zhu);
		}
		// 添加作者
		TorvaNix author = new TorvaNix("p");
		author.addValue("style=\"text-align:right\"");
		author.addText(MdBaseConfig.defaultAuthor + " ");
		htmlMaindiv.addSubnode(author);
		MdHtml = html;
		// The DOCTYPE is prefixed to the tree's string form, and the result is cached for
		// getStrHtml.
		strHtml = "<!DOCTYPE html>\n" + MdHtml.toString();
		return strHtml;
	}

	/**
	 * @todo 设置md格式文档文本内容
	 * @param mdText
	 */
	public static void setMdText(String mdText) {
		// Only stores the text; analysis must be called before getHtmlCode sees it.
		mdCode = mdText;
	}

	/**
	 * @todo 获取导出的代码字符串
	 * @return
	 */
	public static String getStrHtml() {
		return strHtml;
	}

	// 获取当前高亮样式
	public static String getHighlightStyle() {
		return MdBaseConfig.currentHighlightStyle;
	}

	// 设置当前高亮样式
	public static void setHighlightStyle(String hghlightStyleName) {
		MdBaseConfig.currentHighlightStyle = hghlightStyleName;
	}

	// 获取当前高亮支持列表
	public static List<String> getHighlightStyleList() {
		return MdBaseConfig.highlightStyleList;
	}

	// 添加新的高亮样式
	public static void addHighlightStyle(String hghlightStyleName) {
		// Names are appended without a duplicate check.
		MdBaseConfig.highlightStyleList.add(hghlightStyleName);
	}

	// 获取当前缓存路径 必须以/结尾
	public static String getCachePath() {
		// clearPictureCache appends file names directly to this path, so it needs a trailing
		// separator.
		return MdBaseConfig.cachePath;
	}

	// 设置当前缓存路径，不存在则自动创建
	public static boolean setCachePath(String cachePath) {
		File f = new File(cachePath);
		// Missing directories are created; returns false and keeps the old path if that fails. The
		// path is stored as given, with no separator appended.
		if (!f.exists() && !f.mkdirs()) {
			return false;
		}
		// 更新配置
		MdBaseConfig.cachePath = cachePath;
		return true;
	}

	// 当前是否启用第一段图片链接为图片的策略 true为开启
	public static boolean isFirstUrl() {
		return MdBaseConfig.isFirstUrl;
	}

	// 设置 当前是否启用第一段图片链接为图片
	public static void setFirstUrl(boolean isFirstUrl) {
		MdBaseConfig.isFirstUrl = isFirstUrl;
	}
}
