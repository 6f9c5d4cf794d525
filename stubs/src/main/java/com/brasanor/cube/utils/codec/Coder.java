// Stand-in for the platform class com.brasanor.cube.utils.codec.Coder.
package com.brasanor.cube.utils.codec;

import org.apache.commons.codec.digest.DigestUtils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class Coder {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String md5Hex(String text) {
        return DigestUtils.md5Hex(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A string of the given number of random digits. */
    public static String randomNum(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
