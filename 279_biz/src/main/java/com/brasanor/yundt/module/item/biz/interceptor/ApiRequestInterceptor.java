/*
 * Carries a scene code from the current service context onto outgoing Feign requests as a
 * "sceneCode" header, picking up the value that SceneCodeInterceptor stores from incoming
 * requests. The value is URL-encoded as UTF-8 first, so non-ASCII text travels safely in a header.
 */
package com.brasanor.yundt.module.item.biz.interceptor;

import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.log.LoggerFactory;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Configuration;

/**
 * The bean is registered only when Feign's RequestInterceptor is on the classpath.
 */
@ConditionalOnClass(value = RequestInterceptor.class)
@Configuration
public class ApiRequestInterceptor implements RequestInterceptor {

    private static final Logger logger = LoggerFactory.getLogger(ApiRequestInterceptor.class);

    @Override
    public void apply(RequestTemplate requestTemplate) {
        // A null or empty attachment leaves the request without the header.
        String sceneCode = ServiceContext.getContext().getAttachment("sceneCode");
        if (StringUtils.isNotEmpty(sceneCode)) {
            //将中文转成utf8url编码
            String param;
            try {
                // Non-ASCII characters become %XX bytes and a space becomes "+", so "a b" is sent
                // as "a+b". UTF-8 is always supported, so the catch below is not reached in
                // practice.
                param = URLEncoder.encode(sceneCode, "UTF-8");
                requestTemplate.header("sceneCode", param);
                // The log shows the raw value, not the encoded header.
                logger.info("set header param:{}, value:true", sceneCode);
            } catch (UnsupportedEncodingException e) {
                logger.warn("设置请求头时转换中文异常：{}", sceneCode);
            }
        }
    }
}
