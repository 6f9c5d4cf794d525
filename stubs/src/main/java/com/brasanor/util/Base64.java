// Stand-in for the platform class com.brasanor.util.Base64.
package com.brasanor.util;

import java.nio.charset.StandardCharsets;

public class Base64 {

    public static String encodeString(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static String encodeString(String text) {
        return encodeString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decodeString(byte[] data) {
        return new String(java.util.Base64.getDecoder().decode(data), StandardCharsets.UTF_8);
    }
}
