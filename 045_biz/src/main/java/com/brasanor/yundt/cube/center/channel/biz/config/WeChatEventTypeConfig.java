/*
 * Binds the cube.wechat.enterprise.event.white-lists (or whiteLists) property into a Spring
 * configuration bean.
 */
package com.brasanor.yundt.cube.center.channel.biz.config;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 企业微信回调事件转发白名单：只有列出的事件类型才发送领域事件
 */
@Configuration
@ConfigurationProperties(prefix = "cube.wechat.enterprise.event")
public class WeChatEventTypeConfig {

    /**
     * Stays null when the property is absent, so readers must handle null as well as an empty
     * list.
     */
    private List<String> whiteLists;

    public List<String> getWhiteLists() {
        return whiteLists;
    }

    public void setWhiteLists(List<String> whiteLists) {
        this.whiteLists = whiteLists;
    }
}
