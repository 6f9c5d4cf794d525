// Stand-in for the platform class com.brasanor.cube.utils.RandomUtil.
package com.brasanor.cube.utils;

import java.util.concurrent.ThreadLocalRandom;

public class RandomUtil {

    /** A random int from min to max, both included. */
    public static int getInt(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    /** A string of the given number of random digits. */
    public static String generateNumberString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ThreadLocalRandom.current().nextInt(10));
        }
        return sb.toString();
    }

    /** A string of the given length drawn from the given characters. */
    public static String generateString(String chars, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(ThreadLocalRandom.current().nextInt(chars.length())));
        }
        return sb.toString();
    }
}
