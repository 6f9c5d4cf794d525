// Stand-in for the platform class com.brasanor.util.MD5Util.
package com.brasanor.util;

import org.apache.commons.codec.digest.DigestUtils;

import java.nio.charset.StandardCharsets;

public class MD5Util {

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String getMd5ByString(String text) {
        return DigestUtils.md5Hex(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String getMD5Code(String text) {
        return getMd5ByString(text);
    }
}
