/*
 * Loads the com.garraLin.messages resource bundle once and exposes its entries, mostly CSS style
 * and font strings, as static constants that are filled when the class initializes. getString
 * turns a missing key into visible text instead of an exception.
 */
package com.garraLin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
    private static final String BUNDLE_NAME = "com.garraLin.messages"; //$NON-NLS-1$

    /**
     * If the bundle itself is absent, getBundle throws MissingResourceException and class
     * initialization fails.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages() {
    }

    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key comes back wrapped in '!': a missing "StyleTable" yields
            // "!StyleTable!".
            return '!' + key + '!';
        }
    }
    
    /**
     * Static fields initialize in textual order, so RESOURCE_BUNDLE must stay declared above these
     * constants. Otherwise getString would read a null bundle and throw NullPointerException,
     * which the catch does not handle.
     */
    public static final String defaultAuthor = getString("DefaultAuthor");
	/**
	 * The key strings, not the field names, are what the bundle is searched for, so they must
	 * match the bundle's entries exactly.
	 */
	public static final String stytleTitleH1 = getString("StryleTitleH1");
	public static final String stytleTitleH2 = getString("StryleTitleH2");
	public static final String stytleTitleH3 = getString("StryleTitleH3");
	public static final String stytleTitleH4 = getString("StryleTitleH4");
	public static final String stytleTitleH5 = getString("StryleTitleH5");
	public static final String stytleTitleH6 = getString("StryleTitleH6");
	
	public static final String styleTable = getString("StyleTable");
	public static final String styleTocdir = getString("StyleTocdir");
	public static final String styleThediv = getString("StyleThediv");
	public static final String styleTocDirpad = getString("StyleTocDirpad");
	public static final String styleBlockquote = getString("StyleBlockquote");
	public static final String styleFhl = getString("StyleFhl");
	public static final String styleCode = getString("StyleCode");
	
	public static final String stylebody = getString("Stylebody");
	public static final String stytleoItem = getString("StytleoItem");
	public static final String stytleFont = getString("CssFont");


	public static final String TitleFont_DEFINT = getString("TitleFont_DEFINT");
	public static final String BodyFont_DEFINT = getString("BodyFont_DEFINT");
	public static final String BqFont_DEFINT = getString("BqFont_DEFINT");
	
	public static final String TitleFont_PATH = getString("TitleFont_PATH");
	public static final String BodyFont_PATH = getString("BodyFont_PATH");
	public static final String BqFont_PATH = getString("BqFont_PATH");
	
}
