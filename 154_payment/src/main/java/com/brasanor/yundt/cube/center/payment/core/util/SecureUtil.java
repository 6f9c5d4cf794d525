package com.brasanor.yundt.cube.center.payment.core.util;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

/**
 * Digests the channels sign with.
 */
public class SecureUtil {

    /** The upper-case hex MD5 of the text's UTF-8 bytes. */
    public static String MD5(String data) {
        return DigestUtils.md5DigestAsHex(data.getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }
}
