/*
 * Sends an HTTP GET with optional request headers and returns the response body read as UTF-8
 * text.
 */
package com.brasanor.yundt.cube.center.item.biz.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * Plain HTTP GET returning the response body as UTF-8 text.
 */
public class HttpUtil {

    public static String get(String url) throws IOException {
        return get(url, Collections.emptyMap());
    }

    public static String get(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("GET");
            // Ten seconds to connect and thirty to read; either timeout reaches the caller as an
            // IOException.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            headers.forEach(connection::setRequestProperty);
            // For error status codes getInputStream throws an IOException, so the caller gets no
            // error body.
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs after the stream is closed, on success and on failure.
            connection.disconnect();
        }
    }
}
