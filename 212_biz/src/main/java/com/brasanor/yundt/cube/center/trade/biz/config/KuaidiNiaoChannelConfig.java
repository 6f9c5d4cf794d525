/*
 * Binds properties under the brasanor.cube.starter.shipping.kuaidiniao prefix onto the inherited
 * channel settings plus a request type. @Primary makes this the bean chosen when another
 * KdNiaoChannelConfig bean also exists.
 */
package com.brasanor.yundt.cube.center.trade.biz.config;

import com.brasanor.cube.starter.shipping.kidiniao.KdNiaoChannelConfig;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

@Primary
@Configuration
@ConfigurationProperties(prefix = "brasanor.cube.starter.shipping.kuaidiniao")
public class KuaidiNiaoChannelConfig extends KdNiaoChannelConfig {

    /**
     * 请求类型
     */
    private String requestType = "1002";

    /**
     * Returns "1002" unless the property is set.
     */
    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
