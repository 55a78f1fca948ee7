/*
 * Groups four fixed java.util.Locale values under short names: simplified and traditional Chinese,
 * English and Japanese.
 */
package com.zenmelia.taojianmall.finals;

import java.util.Locale;

public final class EmptyLocale {

	public final static Locale SIMPLE = Locale.SIMPLIFIED_CHINESE;// 简体中文
	public final static Locale TRADITION = Locale.TRADITIONAL_CHINESE;// 繁体中文
	public final static Locale ENGLISH = Locale.ENGLISH;// 英语"en"
	public final static Locale JAPAN = Locale.JAPANESE;// 日语 
}
