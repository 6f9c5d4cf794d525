// Stand-in for the platform class com.brasanor.cube.utils.bean.RegexUtils.
package com.brasanor.cube.utils.bean;

import java.util.regex.Pattern;

public class RegexUtils {

    /** Letters, digits, underscores and hyphens (the user center's generated names hold one), starting with a letter, 4 to 32 characters. */
    private static final Pattern USERNAME = Pattern.compile("^[A-Za-z][A-Za-z0-9_-]{3,31}$");
    /** Mainland China mobile number. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isUsername(String text) {
        return text != null && USERNAME.matcher(text).matches();
    }

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }
}
