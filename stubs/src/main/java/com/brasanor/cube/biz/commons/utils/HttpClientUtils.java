// Stand-in for the platform class HttpClientUtils: plain HTTP downloads.
package com.brasanor.cube.biz.commons.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;

public final class HttpClientUtils {

    private HttpClientUtils() {
    }

    /** The body of a GET on the url. */
    public static byte[] doGetRawData(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException("下载失败: " + url, e);
        }
    }
}
