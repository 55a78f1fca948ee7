/*
 * Turns Chinese text into pinyin spellings for matching or searching, using the pinyin4j library.
 * chineseToPinYin maps one char to its readings as lowercase, toneless strings with ü written as
 * v. chineseToPinYinF and chineseToPinYinS walk a string char by char and call combine to build
 * every combination of readings, as full spellings or as first letters. A polyphonic char
 * multiplies the number of results.
 */
package com.zenmelia.taojianmall.util;

import android.text.TextUtils;

import java.util.HashSet;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字相互转拼音
 *
 */
public class PinYing {
	/**
	 * 获得中文字符相应的拼音
	 * 
	 * @param chineseLanguage
	 *            获得中文字符
	 * @return 拼音
	 * @throws BadHanyuPinyinOutputFormatCombination
	 */
	public static String[] chineseToPinYin(char chineseLanguage) throws BadHanyuPinyinOutputFormatCombination {

		String[] pinyin = new String[] {};
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat(); // 设置汉字拼音输出的格式
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE); // 不带声调
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE); // 小写
		format.setVCharType(HanyuPinyinVCharType.WITH_V);// 标识v
		// Chars from space up to '}' cover ASCII digits, letters and most punctuation, and are
		// returned as themselves so mixed text keeps them.
		if (chineseLanguage >= ' ' && chineseLanguage <= '}') {
			pinyin = new String[] { String.valueOf(chineseLanguage) };
		} else {
			// pinyin4j returns null for a char it has no reading for, so callers must handle null.
			pinyin = PinyinHelper.toHanyuPinyinStringArray(chineseLanguage, format);
		}
		return pinyin;
	}

	/**
	 * 获得中文字符相应的全拼
	 * 
	 * @param chineseLanguage
	 *            获得中文字符
	 * @return 全拼
	 * @throws BadHanyuPinyinOutputFormatCombination
	 */
	public static String[] chineseToPinYinF(String chineseLanguage) throws BadHanyuPinyinOutputFormatCombination {
		// Empty or null input gives null, not an empty array.
		if (TextUtils.isEmpty(chineseLanguage))
			return null;
		char[] cl_chars = chineseLanguage.toCharArray();
		String[] values = null;

		// A char with no reading leaves the accumulated values unchanged. If such chars lead the
		// string, values stays null until the first char that has a reading.
		for (int i = 0; i < cl_chars.length; i++) {
			String[] tmp = chineseToPinYin(cl_chars[i]);
			if (values != null) {
				values = combine(values, tmp, true);
			} else {
				values = tmp;
			}
		}

		// Readings that differ only by tone become identical once tones are dropped, so a set
		// removes the duplicates. The order of the returned array is unspecified.
		HashSet<String> set = new HashSet<String>();
		for (int i = 0; values != null && i < values.length; i++) {
			set.add(values[i]);
		}
		// For example, "重庆" gives {"zhongqing", "chongqing"}.
		return set.toArray(new String[set.size()]);
	}

	/**
	 * 获得中文字符相应的拼音简码
	 * 
	 * @param chineseLanguage
	 *            获得中文字符
	 * @return 简码
	 * @throws BadHanyuPinyinOutputFormatCombination
	 */
	public static String[] chineseToPinYinS(String chineseLanguage) throws BadHanyuPinyinOutputFormatCombination {
		if (TextUtils.isEmpty(chineseLanguage))
			return null;
		char[] cl_chars = chineseLanguage.toCharArray();
		String[] values = null;

		for (int i = 0; i < cl_chars.length; i++) {
			String[] tmp = chineseToPinYin(cl_chars[i]);
			if (values != null) {
				// spell short
				values = combine(values, tmp, false);
			} else {
				// Only the first char is shortened here; combine(..., false) shortens every later
				// one. For "重庆", this gives {"z","c"} and then {"zq","cq"}.
				if (tmp != null) {
					for (int j = 0; j < tmp.length; j++) {
						tmp[j] = tmp[j].substring(0, 1);
					}
				}
				values = tmp;
			}
		}

		HashSet<String> set = new HashSet<String>();
		for (int i = 0; values != null && i < values.length; i++) {
			set.add(values[i]);
		}
		return set.toArray(new String[set.size()]);
	}

	/**
	 * Appends each reading in cchars to each prefix in left_spells, as a cross product of length
	 * left × cchars. For example, ["a","b"] with ["x","y"] gives ["ax","ay","bx","by"]. When spell
	 * is false, only the first letter of each reading is appended.
	 */
	protected static String[] combine(String[] left_spells, String[] cchars, boolean spell) {
		if (cchars == null || cchars.length == 0) {
			return left_spells;
		} else {

			String[] spells = new String[left_spells.length * cchars.length];

			int index = 0;
			for (int i = 0; i < left_spells.length; i++) {
				for (String cc : cchars) {
					if (spell) {
						spells[index] = left_spells[i] + cc;
					} else {
						spells[index] = left_spells[i] + cc.substring(0, 1);
					}
					index++;
				}
			}

			return spells;
		}
	}

}
