/*
 * Adds and removes the markers that rule expression text uses for string values, system default
 * values and function calls, and escapes text for literal use in a regex. Wrapping only
 * concatenates the constant markers around the value. The replace methods use literal
 * String.replace, so every occurrence of a marker anywhere in the value is removed or swapped, not
 * only the outer ones.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.util;

import com.brasanor.yundt.cube.center.data.limit.api.constant.DataLimitConstant;

/**
 * 数据权限规则表达式中值与标识的处理
 */
public class DataLimitStringUtil {

    /**
     * Holds backslash, dollar, both parentheses, star, plus, dot, both square and curly brackets,
     * question mark, caret and pipe. Escape prefixes exactly these characters.
     */
    private static final String REGEX_SPECIAL = "\\$()*+.[]?^{}|";

    private DataLimitStringUtil() {
    }

    /**
     * 字符串值加引号，如 abc 得 'abc'
     */
    public static String getStringValue(String value) {
        return DataLimitConstant.CHAR_SYMBOL + value + DataLimitConstant.CHAR_SYMBOL;
    }

    /**
     * 系统默认值加标识，如 'a','b' 得 SYSTEM_START'a','b'SYSTEM_END
     */
    public static String getSystemValue(String value) {
        return DataLimitConstant.SYSTEM_DEFAULT_START_SYMBOL + value + DataLimitConstant.SYSTEM_DEFAULT_END_SYMBOL;
    }

    /**
     * 函数加标识，如 bean.func(1) 得 FUN_STARTbean.func(1)FUN_END
     */
    public static String getFunValue(String value) {
        return DataLimitConstant.FUN_START_SYMBOL + value + DataLimitConstant.FUN_END_SYMBOL;
    }

    /**
     * 去掉引号
     */
    public static String replaceCharSymbol(String value) {
        return value.replace(DataLimitConstant.CHAR_SYMBOL, "");
    }

    /**
     * 去掉系统默认值标识
     */
    public static String replaceSystemSymbol(String value) {
        return value.replace(DataLimitConstant.SYSTEM_DEFAULT_START_SYMBOL, "").replace(DataLimitConstant.SYSTEM_DEFAULT_END_SYMBOL, "");
    }

    /**
     * 系统默认值标识换成括号，如 SYSTEM_START'a','b'SYSTEM_END 得 ('a','b')
     */
    public static String replaceSystemSymbolWithBracket(String value) {
        return value.replace(DataLimitConstant.SYSTEM_DEFAULT_START_SYMBOL, DataLimitConstant.FUN_PARAM_START_SYMBOL)
                .replace(DataLimitConstant.SYSTEM_DEFAULT_END_SYMBOL, DataLimitConstant.FUN_PARAM_END_SYMBOL);
    }

    /**
     * 去掉函数标识、系统默认值标识和引号
     */
    public static String replaceSymbol(String value) {
        // Function markers are removed first, then system markers, then quotes. For example,
        // FUN_STARTbean.f('a')FUN_END becomes bean.f(a).
        return replaceCharSymbol(replaceSystemSymbol(value.replace(DataLimitConstant.FUN_START_SYMBOL, "")
                .replace(DataLimitConstant.FUN_END_SYMBOL, "")));
    }

    /**
     * 正则特殊字符前加反斜杠，使其按字面匹配，如 a.b(1) 得 a\.b\(1\)
     */
    public static String escape(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            // Backslash is itself in the set, so a literal backslash is doubled. Characters
            // outside the set, such as a hyphen, pass through unchanged.
            if (REGEX_SPECIAL.indexOf(c) >= 0) {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
