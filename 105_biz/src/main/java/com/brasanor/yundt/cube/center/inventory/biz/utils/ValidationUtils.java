/*
 * Checks a mobile number against one fixed eleven-digit pattern, and null is rejected.
 */
package com.brasanor.yundt.cube.center.inventory.biz.utils;

import java.util.regex.Pattern;

/**
 * Format checks for request values.
 */
public class ValidationUtils {

    /**
     * E.g. 13812345678 matches, while 12812345678 fails on its second digit.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
