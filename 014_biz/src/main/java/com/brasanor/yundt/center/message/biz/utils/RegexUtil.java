package com.brasanor.yundt.center.message.biz.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则工具类
 */
public class RegexUtil {

    /**
     * 匹配占位符
     */
    private static final Pattern TEMPLATE_PARAM_PATTERN = Pattern.compile("(?<=\\{).*?(?=\\})");

    /**
     * 判断字符串是否需要替换占位符
     */
    public static boolean needReplace(String content) {
        Matcher matcher = TEMPLATE_PARAM_PATTERN.matcher(content);
        return matcher.find();
    }
}
