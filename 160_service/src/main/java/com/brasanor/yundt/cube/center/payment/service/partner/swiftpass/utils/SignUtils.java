package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * The text a Swiftpass message is signed over: its non-blank fields but sign, by name, as k=v&amp;k=v.
 */
public class SignUtils {

    /** The entries with a value, without sign, sorted by name. */
    public static Map<String, String> paraFilter(Map<String, String> map) {
        Map<String, String> result = new TreeMap<>();
        map.forEach((k, v) -> {
            if (v != null && !v.isEmpty() && !"sign".equalsIgnoreCase(k)) {
                result.put(k, v);
            }
        });
        return result;
    }

    /** Appends the entries in name order as k=v&amp;k=v, the values URL-encoded when asked. */
    public static void buildPayParams(StringBuilder sb, Map<String, String> payParams, boolean encoding) {
        new TreeMap<>(payParams).forEach((k, v) -> {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(k).append('=').append(encoding ? URLEncoder.encode(v, StandardCharsets.UTF_8) : v);
        });
    }
}
