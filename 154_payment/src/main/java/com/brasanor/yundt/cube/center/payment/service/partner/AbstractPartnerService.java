package com.brasanor.yundt.cube.center.payment.service.partner;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One request to a channel over HTTP: the request is encrypted or signed ({@link #doReqEncrypt}),
 * sent ({@link #doExecute}), the answer checked ({@link #verifyResp}) and read ({@link #parseResponse}).
 *
 * @param <Q> the channel's request
 * @param <R> the channel's answer
 */
public abstract class AbstractPartnerService<Q, R> {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    public R execute(Q request, R response) throws Exception {
        doReqEncrypt(request);
        String result = doExecute(request);
        logger.info("渠道返回: {}", result);
        verifyResp(request, result, response);
        return parseResponse(result, response);
    }

    protected abstract void doReqEncrypt(Q request) throws Exception;

    protected abstract String doExecute(Q request) throws Exception;

    protected abstract void verifyResp(Q request, String result, R response) throws Exception;

    protected abstract R parseResponse(String result, R response) throws Exception;

    /** GETs the URL with the parameters added to its query; the answer's text. */
    protected String get(String url, Map<String, String> params) throws Exception {
        String query = params.entrySet().stream()
                .map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "=" + URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
        String target = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
        HttpRequest request = HttpRequest.newBuilder(uri(target)).timeout(Duration.ofSeconds(30)).GET().build();
        return HTTP.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
    }

    /** The address, with the characters a URI may not hold (a JSON value in the query ...) percent-encoded. */
    private static URI uri(String url) {
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if (c > ' ' && c < 127 && "\"<>{}|\\^`[]".indexOf(c) < 0) {
                sb.append(c);
            } else {
                sb.append('%').append(String.format("%02X", b & 0xff));
            }
        }
        return URI.create(sb.toString());
    }

    /** POSTs the parameters as an URL-encoded form; the answer's text. */
    protected String postForm(String url, Map<String, String> params) throws Exception {
        String form = params.entrySet().stream().filter(e -> e.getValue() != null)
                .map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
        HttpRequest request = HttpRequest.newBuilder(uri(url)).timeout(Duration.ofSeconds(30))
                .header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(form, StandardCharsets.UTF_8)).build();
        return HTTP.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
    }

    /** POSTs the body (JSON when it looks like JSON, else XML); the answer's text. */
    protected String post(String url, String body) throws Exception {
        String type = body != null && body.trim().startsWith("<") ? "application/xml" : "application/json";
        HttpRequest request = HttpRequest.newBuilder(uri(url)).timeout(Duration.ofSeconds(30))
                .header("Content-Type", type + ";charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(body == null ? "" : body, StandardCharsets.UTF_8)).build();
        return HTTP.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
    }
}
