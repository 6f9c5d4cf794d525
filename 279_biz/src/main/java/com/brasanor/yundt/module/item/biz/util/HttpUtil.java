package com.brasanor.yundt.module.item.biz.util;

import cn.hutool.http.HttpRequest;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 进销存等外部接口的HTTP调用：参数拼在地址上，数据以JSON放在请求体中
 */
@Component
public class HttpUtil {

    private static final Logger logger = LoggerFactory.getLogger(HttpUtil.class);

    /**
     * POSTs body as JSON to url with params as query parameters and reads the JSON answer as
     * clazz; an empty answer gives null.
     */
    public <T> T httpPost(String url, Map<String, Object> params, Object body, Class<T> clazz) {
        String target = url;
        if (params != null && !params.isEmpty()) {
            target = url + (url.contains("?") ? "&" : "?") + cn.hutool.http.HttpUtil.toParams(params);
        }
        String result = HttpRequest.post(target).body(JSONObject.toJSONString(body), "application/json").execute().body();
        logger.debug("POST {} 返回：{}", url, result);
        if (StringUtils.isEmpty(result)) {
            return null;
        }
        return JSONObject.parseObject(result, clazz);
    }
}
