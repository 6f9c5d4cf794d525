// Stand-in for the platform class com.brasanor.cube.utils.SignatureUtil: HMAC-SHA256 signatures as
// lower-case hex.
package com.brasanor.cube.utils;

import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class SignatureUtil {

    public static String sign(String text, String secret) {
        return new HmacUtils(HmacAlgorithms.HMAC_SHA_256, secret).hmacHex(text);
    }

    /** Signs the entries sorted by key and joined as "k1=v1&k2=v2". */
    public static String sign(Map<String, String> params, String secret) {
        String text = new TreeMap<>(params).entrySet().stream()
                .map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("&"));
        return sign(text, secret);
    }
}
