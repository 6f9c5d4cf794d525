/*
 * Builds a short initials string from Chinese text with pinyin4j.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.util;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 拼音工具类 (pinyin4j)
 */
public class PinyinHelperUtil {

    /**
     * 取每个汉字拼音的首字母，非汉字原样保留
     */
    public static String getPinYinHeadChar(String str) {
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
            // pinyin4j returns null for characters it cannot read, and these are kept as they are.
            // A polyphone uses its first reading, so "中A1" gives "zA1".
            sb.append(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : c);
        }
        return sb.toString();
    }
}
