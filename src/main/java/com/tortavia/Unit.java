/*
 * Static helpers for the Markdown-to-HTML conversion: link-like markup becomes TorvaNix nodes,
 * caret text becomes <sup> tags, and inline numbered items become <br/>-separated lines, plus file
 * reading and writing, numeric checks and image caching. MdMultifLinkModification and SupperImport
 * call each other. Each configured link pattern is applied in turn, and every match splits the
 * text into a preceding body node, the link node and a remainder that is scanned again. Image URLs
 * are recorded in Markdown2Html.pictureList and, when a cache path is set, downloaded to an
 * MD5-named file whose local path replaces the URL.
 */
package com.tortavia;

import com.torvaNix.TorvaNix;
import com.torvaNix.ValueMap;
import com.m2h.unit.MD5Utils;
import com.garraLin.MdBaseConfig;
import com.garraLin.MdMultifLink;
import com.garraLin.base.BaseMultifLink;
import com.garraLin.base.MdBaseType;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Unit {

	/**
	 * 多方言标签
	 * 
	 * @param html_mainContent
	 * @param strMainContent
	 * @return
	 */
	public static String MdMultifLinkModification(TorvaNix html_mainContent, String strMainContent) {

		// Each link type is applied to the text left over by the previous one. Matched parts have
		// already been moved into html_mainContent as nodes, so only unmatched text is returned.
		for (MdMultifLink font : MdBaseConfig.multifLinks) {

			strMainContent = SupperImport(html_mainContent, strMainContent, -1, font);
		}

		return strMainContent;

	}

	/**
	 * *移入
	 * 
	 * @return
	 */
	public static String SupperImport(TorvaNix html_mainContent, String strContent, int index,
			final BaseMultifLink multifLink) {

		// Callers pass -1 as the start position, which indexOf treats like 0.
		int indexHead = index;
		int indexHeadB = index;
		int indexHeadC = index;

		// Text shorter than the three keys together cannot hold a full match, so it is returned
		// unchanged.
		if (strContent.length() < multifLink.keyALen + multifLink.keyBLen + multifLink.keyCLen) {
			return strContent;
		}

		// A match is keyB, the nearest keyA before it, and the first keyC after it. For example,
		// with keys "![", "](" and ")", the text "![alt](pic.png)" gives title "alt" and url
		// "pic.png".
		while ((indexHeadB = strContent.indexOf(multifLink.keyB, indexHeadB)) > -1
				&& (indexHead = strContent.lastIndexOf(multifLink.keyA, indexHeadB)) > -1
				&& (indexHeadC = strContent.indexOf(multifLink.keyC, indexHeadB)) > -1) {

			String title = strContent.substring(indexHead + multifLink.keyALen, indexHeadB).trim();
			String url = strContent.substring(indexHeadB + multifLink.keyBLen, indexHeadC).trim();

			/**
			 * 高级params设置
			 */

			String[] params = null;

			// URLs starting with http split parameters on one space and other targets on two, so
			// local paths may contain single spaces. params[0] is always the target itself.
			if (url.startsWith("http")) {
				// 默认如果是http网址情况下，获取空格参数
				params = url.split(" ");
			} else {
				// 其余情况,获取双空格参数
				params = url.split("  ");
			}

			url = params[0];

			// 每个链接只带自己的参数
			multifLink.params = "";

			int i = 1;

			for (i = 1; i < params.length; i++) {

				if (params[i].trim().length() > 0) {

					// A token like "300x200" becomes width and height attributes. indexOf > 0
					// requires the x not to be the first character, and only the first two parts
					// are used. Any other non-blank token is copied as a raw attribute.
					if (params[i].indexOf("x") > 0) {

						String[] size_x = params[i].split("x", -1);

						ValueMap value_width = new ValueMap("width", size_x[0]);
						ValueMap value_height = new ValueMap("height", size_x[1]);

						multifLink.params += " " + value_width.toString() + " " + value_height.toString();

					} else if (params[i].indexOf("X") > 0) {

						String[] size_X = params[i].split("X", -1);

						ValueMap value_width = new ValueMap("width", size_X[0]);
						ValueMap value_height = new ValueMap("height", size_X[1]);

						multifLink.params += " " + value_width.toString();
						multifLink.params += " " + value_height.toString();

					} else {

						multifLink.params += " " + params[i].trim();

					}
				}

			}

			/**
			 * 图片cache配置
			 */

			if (multifLink.id == MdBaseType.TYPE_IMAGE && url.startsWith("http")) {

				Markdown2Html.pictureList.add(url);

				if (MdBaseConfig.cachePath != null) {

					String picUrl = MD5Utils.Str2MD5(url);

					String fileType = Unit.getFileType(url);

					if (fileType.equals("jpg") || fileType.equals("JPG") || fileType.equals("Jpg") || fileType.equals("png")
							|| fileType.equals("PNG") || fileType.equals("Png") || fileType.equals("gif") || fileType.equals("Gif")
							|| fileType.equals("GIF")) {

						File f = new File(MdBaseConfig.cachePath + picUrl + "." + fileType);

						// The download runs when checking is on and the file is absent, or every
						// time when isFirstUrl is set. Download errors are ignored, and a missing
						// file has length 0, so a failed download keeps the remote URL.
						if ((MdBaseConfig.isCheckCache && !f.exists()) || MdBaseConfig.isFirstUrl) {
							try {
								downloadPicture(url, f);
							} catch (Exception e) {

							}
						}

						if (f.length() > 0) {
							url = "file:///" + f.getAbsolutePath();
						}
					}

				}

			}

			// After the loop i equals params.length, so i is 1 only when nothing followed the URL.
			// The configured mobile size is therefore added only to images without tokens of their
			// own.
			if (i == 1 && multifLink.id == MdBaseType.TYPE_IMAGE && MdBaseConfig.isMobile && MdBaseConfig.iMobileWidth > 0
					&& MdBaseConfig.iMobileHeight > 0) {

				ValueMap value_width = new ValueMap("width", MdBaseConfig.iMobileWidth + "");
				ValueMap value_height = new ValueMap("height", MdBaseConfig.iMobileHeight + "");

				multifLink.params += " " + value_width.toString();
				multifLink.params += " " + value_height.toString();

			}

			// Text before keyA becomes strDataH and text after keyC becomes the new strContent, so
			// the matched markup itself leaves the string.
			String strDataH = strContent.substring(0, indexHead);

			strContent = strContent.substring(indexHeadC + multifLink.keyCLen, strContent.length());

			// The URL goes into the content2 attribute. The title becomes the content1 attribute
			// when isContentParam is set, and otherwise the node's text.
			TorvaNix img = new TorvaNix(multifLink.lable);

			/**
			 * 解析参数加入
			 */

			ValueMap value_url = new ValueMap(multifLink.content2, url);

			img.addValue(value_url);

			if (multifLink.content1 != null && multifLink.isContentParam) {

				ValueMap value_alt = new ValueMap(multifLink.content1, title);

				img.addValue(value_alt);

			} else {
				img.addText(title);
			}

			img.addValue(multifLink.params);

			// Preceding text gets its own body node and is scanned for all link types before the
			// link node is added, which keeps the nodes in reading order.
			if (strDataH != null && strDataH.length() > 0) {
				TorvaNix html_paragraphH = new TorvaNix("body");

				// 多样化句柄调整
				strDataH = Unit.MdMultifLinkModification(html_paragraphH, strDataH);

				html_paragraphH.addText(strDataH);

				html_mainContent.addSubnode(html_paragraphH);
			}

			html_mainContent.addSubnode(img);

			// A remainder longer than three characters goes back through all link types, appending
			// further nodes to the same parent.
			if (strContent.length() > 3) {
				strContent = Unit.MdMultifLinkModification(html_mainContent, strContent);
			}

		}

		return strContent;

	}

	/**
	 * 上标处理
	 * 
	 * @param html_mainContent
	 * @param strContent
	 * @param index
	 * @return
	 */
	public static String ImportSub(TorvaNix html_mainContent, String strContent, int index) {

		int indexHead = index;
		int indexLast = -1;

		// Each ^ not preceded by [ starts a superscript running to the next space, and the space
		// is dropped. "a^2 b" becomes "a<sup>2</sup>b". Without a space the superscript runs to
		// the end.
		while ((indexHead = strContent.indexOf("^", indexHead)) > -1) {

			// A "[^" with "]:" later in the text is treated as a footnote definition, and the
			// method returns an empty string. A "[^" without "]:" is stepped over one character at
			// a time.
			if (indexHead > 0 && (strContent.substring(indexHead - 1, indexHead).equals("["))) {

				if (strContent.substring(indexHead - 1, indexHead).equals("[") && strContent.indexOf("]:") > indexHead) {

					strContent = substring(strContent, 0, indexHead);

					return "";
				} else {
					indexHead++;
					continue;
				}

			}

			indexLast = strContent.indexOf(" ", indexHead);

			String labStrA = strContent.substring(0, indexHead);

			if (indexLast > -1) {
				String labStrB = strContent.substring(indexHead + 1, indexLast);
				String labStrC = strContent.substring(indexLast + 1, strContent.length());

				strContent = labStrA + "<sup>" + labStrB + "</sup>" + labStrC;
			} else {
				String labStrB = strContent.substring(indexHead + 1, strContent.length());

				strContent = labStrA + "<sup>" + labStrB + "</sup>";
			}

			indexHead = indexLast;
		}

		return strContent;

	}

	/**
	 * 换行调整
	 * 
	 * @param str
	 * @return
	 */
	public static String makeLine(String str) {

		// Input must be non-blank after trimming, since substring(0, 1) needs one character. The
		// first character is kept aside so a leading item number is not split off. The regex dot
		// matches any character, so the split is on a digit, any character and a space.
		str = str.trim();

		String str_0 = str.substring(0, 1);

		String str_1 = str.substring(1, str.length());

		String str_t[] = str_1.split("[0-9]. ");

		// With no item marker after the first character, the trimmed text is returned as is.
		if (str_t.length <= 1) {

			return str;
		}

		// Items are renumbered: "1. a 2. b 3. c" splits into ". a ", "b ", "c". The leading "1" is
		// numeric, so numbering resumes at 2, giving "1. a <br/>2. b <br/>3. c".
		int i_id = 1;

		for (int i = 0; i < str_t.length; i++) {

			if (i == 0) {

				str = str_0 + str_t[i];

				if (isNumeric(str_0)) {
					i_id = 2;
				}

			} else {

				if (str.trim().length() > 0) {
					str = str + "<br/>" + i_id + ". " + str_t[i];
				} else {
					str = str + i_id + ". " + str_t[i];
				}

				i_id++;
			}

		}

		return str;
	}

	/**
	 * findText is a regular expression and non-overlapping matches are counted, so "a+" in "aaa"
	 * counts 1, not 3.
	 */
	public static int appearNumber(String srcText, String findText) {

		int count = 0;

		Pattern p = Pattern.compile(findText);

		Matcher m = p.matcher(srcText);

		while (m.find()) {
			count++;
		}

		return count;
	}

	/**
	 * 判断文件是否存在
	 */

	public static boolean fileIsExists(String path) {
		// Any exception from building the File or checking it gives false, the same as a missing
		// path.
		try {
			File f = new File(path);

			if (f.exists()) {

				return true;
			}

		} catch (Exception e) {
			return false;
		}
		return false;

	}
	
	/**
	 * 读取txt文件的内容
	 * 
	 * @param strFilePath
	 * 
	 */
	public static String ReadTxtFile(String strFilePath) {
		// Decodes with the platform default charset, unlike read, which uses UTF-8. A directory, a
		// missing file or a read error yields whatever was read so far, possibly empty.
		String content = ""; // 文件内容字符串
		// 打开文件
		File file = new File(strFilePath);
		// 如果path是传递过来的参数，可以做一个非目录的判断
		if (!file.isDirectory()) {
			try {
				InputStream instream = new FileInputStream(file);
				if (instream != null) {
					InputStreamReader inputreader = new InputStreamReader(instream);
					BufferedReader buffreader = new BufferedReader(inputreader);

					String line;
					// 分行读取
					while ((line = buffreader.readLine()) != null) {
						content += line + "\n";
					}
					instream.close();
				}
			} catch (FileNotFoundException e) {

			} catch (IOException e) {

			}
		}
		return content;
	}
//***************************************************************************************************************************	
//************************************            读取文件                    *****************************************
//***************************************************************************************************************************	

	/**
	 * 读取方法
	 * 
	 * @param filepath
	 *            文件地址
	 * @return
	 */
	public static String read(String filepath) {
		// Every line gets a trailing "\n", so the result ends with a newline even if the file does
		// not. On an IOException the text read so far is returned.
		String text = "";
		File file = new File(filepath);
		BufferedReader br = null;
		String line = null;
		try {
			br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"));
			while ((line = br.readLine()) != null) {
				text += line + "\n";
			}
			br.close();
			return text;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return text;
	}

//***************************************************************************************************************************	
//************************************             写文件                     *****************************************
//***************************************************************************************************************************	
	public static String writer(String filepath, String text) {
		// Overwrites the file with the text encoded as UTF-8 and returns the text unchanged,
		// whether or not writing succeeded.
		File file = new File(filepath);
		BufferedWriter bw = null;
		try {
			bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "utf-8"));
			bw.write(text);
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return text;
	}
//***************************************************************************************************************************
//************************************      判断字符串是否为整型数字             *****************************************
//***************************************************************************************************************************
	/**
	 * 判断字符串是否为整型数字
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isNumeric(String str) {
		// [0-9]* also matches the empty string, so "" counts as numeric, while signs and decimal
		// points do not.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		if (!isNum.matches()) {
			return false;
		}
		return true;
	}
//***************************************************************************************************************************	
//************************************      判断字符是否为整数型                *****************************************
//***************************************************************************************************************************	

	public static Boolean isInteger(String str) {

		// An optional leading + or - is allowed, so "-12" matches. Since the digits are optional,
		// "" and a lone "-" match too.
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
		return pattern.matcher(str).matches();
	}

	/**
	 * 剪切头部和尾部
	 * 
	 * @param str
	 * @param head
	 * @param last
	 * @return
	 */
	public static String substring(String str, int head, int last) {

		// Removes the range [head, last) from str: substring("abcdef", 1, 3) gives "adef". Both
		// bounds must lie within the string.
		String s1 = str.substring(0, head);
		String s3 = str.substring(last, str.length());

		return s1 + s3;
	}

	/**
	 * @param fileName
	 *            文件名
	 * @return 文件的扩展名
	 */
	public static String getFileType(String fileName) {
		// Everything after the last dot is returned. With no dot, lastIndexOf gives -1 and the
		// whole string comes back. A query stays attached, so "a.png?x=1" yields "png?x=1", which
		// SupperImport does not cache.
		String suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
		return suffix;
	}

//***************************************************************************************************************************	
//************************************      下载图片                     *****************************************
//***************************************************************************************************************************	
	// 把地址对应的图片下载到缓存文件，方便下次使用
	private static void downloadPicture(String url, File imageFile) {
		// 转换为url格式，读取url地址传过来的字节流，打开一个输出流，把图片缓存；出错时两个流也会关闭
		try (DataInputStream dataInputStream = new DataInputStream(new URL(url).openStream());
				FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {

			// The URL stream is opened before the cache file is created, so a failed connection
			// leaves no file. A failure while reading leaves an empty file, which SupperImport
			// treats as not cached. The whole image is buffered in memory and written in one call.
			ByteArrayOutputStream output = new ByteArrayOutputStream();

			// 读取该图片的内容
			byte[] buffer = new byte[1024];
			int length;
			while ((length = dataInputStream.read(buffer)) > 0) {
				output.write(buffer, 0, length);
			}
			fileOutputStream.write(output.toByteArray());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
