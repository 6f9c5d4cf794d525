package com.brasanor.yundt.module.customer.biz.util;

import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * HTTP calls to outside services.
 */
@Component
public class HttpExtUtil {

    private final RestTemplate restTemplate = new RestTemplate();

    /** Posts the parameters as a JSON body and reads the answer as the given type. */
    public <T> T httpPost(String url, Map<String, Object> params, Class<T> type) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return restTemplate.postForObject(url, new HttpEntity<>(params, headers), type);
    }
}
