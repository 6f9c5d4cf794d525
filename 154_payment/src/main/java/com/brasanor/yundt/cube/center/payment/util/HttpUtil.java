package com.brasanor.yundt.cube.center.payment.util;

import java.util.Map;

/**
 * HTTP calls to other systems.
 */
public class HttpUtil {

    /** POSTs the body with the given headers and returns the response body. */
    public static String post(String url, String body, Map<String, String> headers) {
        return com.brasanor.cube.utils.net.HttpUtil.post(url, body, headers);
    }
}
