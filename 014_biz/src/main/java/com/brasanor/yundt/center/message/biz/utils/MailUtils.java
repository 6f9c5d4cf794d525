/*
 * Checks mail addresses against one fixed pattern.
 */
package com.brasanor.yundt.center.message.biz.utils;

import java.util.regex.Pattern;

/**
 * 邮件地址工具
 */
public class MailUtils {

    private static final Pattern EMAIL_PATTERN = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * 每个地址都符合邮箱格式才返回true
     */
    public static boolean checkEmail(String... emails) {
        // An empty argument list returns true, and a null entry fails the check.
        for (String email : emails) {
            if (email == null || !EMAIL_PATTERN.matcher(email.trim()).matches()) {
                return false;
            }
        }
        return true;
    }
}
