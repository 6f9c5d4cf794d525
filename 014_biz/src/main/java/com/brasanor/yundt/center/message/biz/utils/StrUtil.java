package com.brasanor.yundt.center.message.biz.utils;

import org.springframework.util.StringUtils;

import java.util.Arrays;

public class StrUtil {

    public static String toLowerFirstCh(String str) {
        char [] chs = str.toCharArray();
        if (chs[0]<'['&&chs[0]>'@') {
            chs[0] += 32;
        }
        return String.valueOf(chs);
    }

    public static String toUpperFirstCh(String str) {
        char [] chs = str.toCharArray();
        if (chs[0]<'{'&&chs[0]>'`') {
            chs[0] -= 32;
        }
        return String.valueOf(chs);
    }

    public static String genStrs(String ... strs) {
        if (strs == null || strs.length == 0) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            Arrays.stream(strs).forEach(str -> {
                if (str != null) {
                    sb.append(str);
                }
            });
            return sb.toString();
        }
    }

    /**
     * 隐藏敏感信息
     */
    public static String hidePwd(String text) {
        if (!StringUtils.hasText(text)) {
            return text;
        }
        int length = text.length();

        return length < 5 ? "****" : text.substring(0, length / 2 - 2) + "****" + text.substring(length / 2 + 2);
    }
}
