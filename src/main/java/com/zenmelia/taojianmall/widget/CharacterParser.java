/*
 * Holds one eagerly created instance whose pinyin format is fixed to lowercase without tone marks.
 * getSelling walks the string one char at a time. For chars from 0x4E00 to 0x9FA5, it appends the
 * first reading pinyin4j returns, so a character with several readings always uses its first one.
 */
package com.zenmelia.taojianmall.widget;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese text to pinyin, for sorting and filtering city lists: getSelling("北京") gives
 * "beijing". Characters that are not Chinese are kept as they are.
 */
public class CharacterParser {

    private static CharacterParser characterParser = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static CharacterParser getInstance() {
        return characterParser;
    }

    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (char c : chs.toCharArray()) {
            String[] py = null;
            // Only chars in this range are looked up. Anything else, including surrogate halves,
            // is copied unchanged.
            if (c >= 0x4e00 && c <= 0x9fa5) {
                try {
                    py = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    py = null;
                }
            }
            // A failed lookup or an empty result keeps the original char, so no character is
            // dropped from the output.
            if (py != null && py.length > 0) {
                buffer.append(py[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
