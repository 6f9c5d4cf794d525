// Stand-in for the platform class com.brasanor.util.HttpUtil.
package com.brasanor.util;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

import java.nio.charset.StandardCharsets;

public class HttpUtil {

    public static String sendGet(String url) {
        return execute(new HttpGet(url));
    }

    /** GET with a query string such as "a=1&b=2". */
    public static String sendGet(String url, String param) {
        return sendGet(param == null || param.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + param);
    }

    /** POST with a JSON body. */
    public static String sendPost(String url, String body) {
        HttpPost post = new HttpPost(url);
        post.setEntity(new StringEntity(body, ContentType.APPLICATION_JSON));
        return execute(post);
    }

    private static String execute(HttpRequestBase request) {
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            return client.execute(request, response -> EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("HTTP request failed: " + request.getURI(), e);
        }
    }
}
