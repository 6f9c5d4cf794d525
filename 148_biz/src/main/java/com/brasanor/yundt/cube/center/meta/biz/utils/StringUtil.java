/*
 * Two static string helpers: one reads a map value as text, the other turns underscore names into
 * upper camel case.
 */
package com.brasanor.yundt.cube.center.meta.biz.utils;

import java.util.Map;

/** 字符串工具 */
public final class StringUtil {

    private StringUtil() {
    }

    /** Map 中的值的文本，没有或为 null 时为 null */
    public static String getStringValue(Map<String, ?> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value == null ? null : value.toString();
    }

    /** 下划线名转为首字母大写的驼峰名，如 user_info 为 UserInfo */
    public static String getCamelString(String name) {
        StringBuilder sb = new StringBuilder();
        boolean upper = true;
        // Each underscore is dropped and makes the next letter upper case, and other letters stay
        // as given. So "order__item_" becomes "OrderItem", "USER_INFO" becomes "USERINFO", and a
        // null name throws NullPointerException.
        for (char c : name.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }
}
