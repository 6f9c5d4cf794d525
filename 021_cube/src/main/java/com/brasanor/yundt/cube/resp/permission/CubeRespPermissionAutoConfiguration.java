/*
 * Registers the response advice and the default request-parameter collector only when
 * api.resp.access.enable is true. The advice gets the permission query API through its constructor
 * and receives the collector by field injection.
 */
package com.brasanor.yundt.cube.resp.permission;

import com.brasanor.yundt.cube.center.data.api.IRespPropPermissionQueryApi;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 响应属性权限相关自动装配类
 */
@ConditionalOnProperty(value = "api.resp.access.enable", havingValue = "true")
@Configuration
public class CubeRespPermissionAutoConfiguration {

    @Bean
    public RestResponseAdvice restResponseAdvice(IRespPropPermissionQueryApi respPropPermissionQueryApi) {
        return new RestResponseAdvice(respPropPermissionQueryApi);
    }

    @Bean
    public ISearchApiPermissionParam searchApiPermissionParam() {
        return new DefaultSearchApiPermissionParam();
    }

}
