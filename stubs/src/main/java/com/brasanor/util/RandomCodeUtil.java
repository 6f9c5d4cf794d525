// Stand-in for the platform class com.brasanor.util.RandomCodeUtil.
package com.brasanor.util;

import java.security.SecureRandom;

public class RandomCodeUtil {

    private static final String DIGITS = "0123456789";
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random code of the given length: type 0 digits, 1 letters, otherwise digits and letters. */
    public static String generateTextCode(int type, int length) {
        String chars = type == 0 ? DIGITS : type == 1 ? LETTERS : DIGITS + LETTERS;
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
