/*
 * Static wrappers over Hutool HttpRequest for GET, form POST and JSON POST; each call sets the
 * same timeout, runs synchronously and returns the response body as a string.
 */
package com.brasanor.yundt.cube.center.identity.util;

import cn.hutool.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

/** 第三方接口的 HTTP 调用工具 */
public final class HttpClientUtil {

    /**
     * In milliseconds, so 10000 means ten seconds for every request here.
     */
    private static final int TIMEOUT = 10000;

    private HttpClientUtil() {
    }

    public static String sendGet(String url, Map<String, String> headers) {
        return HttpRequest.get(url).addHeaders(headers).timeout(TIMEOUT).execute().body();
    }

    public static String sendPost(String url, Map<String, String> params, Map<String, String> headers) {
        // Params are copied into a Map<String, Object> because form() takes object values; a null
        // map is passed on as null.
        return HttpRequest.post(url).addHeaders(headers).form(params == null ? null : new HashMap<String, Object>(params))
                .timeout(TIMEOUT).execute().body();
    }

    public static String sendPostWithJson(String url, String json) {
        return HttpRequest.post(url).body(json, "application/json;charset=UTF-8").timeout(TIMEOUT).execute().body();
    }
}
