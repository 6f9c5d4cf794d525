/*
 * Sends a JSON POST and returns the reply body as text, with one client shared by every call;
 * caller headers are added after the fixed Content-Type.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.util;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

/**
 * Plain HTTP calls to the UnionPay channel.
 */
public final class HttpUtils {

    /**
     * Built once and reused; the 10-second limit covers only opening the connection.
     */
    private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    private HttpUtils() {
    }

    /** POSTs the JSON body with the headers; the answer's text. */
    public static String httpPostRequest(String url, Map<String, Object> headers, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(30))
                .header("Content-Type", "application/json;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(body == null ? "" : body, StandardCharsets.UTF_8));
        // header() appends, so a Content-Type in the map becomes a second value; String.valueOf
        // turns a null value into the text null.
        if (headers != null) {
            headers.forEach((k, v) -> request.header(k, String.valueOf(v)));
        }
        // Blocks until the reply or the 30-second request timeout; the status code is not checked,
        // so an error reply's body comes back like any other.
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
    }
}
