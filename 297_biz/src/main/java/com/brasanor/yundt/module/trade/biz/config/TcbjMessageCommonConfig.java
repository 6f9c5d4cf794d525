/*
 * Spring Boot fills these fields from tcbj.message.common.* keys, so
 * tcbj.message.common.src-system lands in srcSystem.
 */
package com.brasanor.yundt.module.trade.biz.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 发给下游(tcbj)系统的MQ消息的公共头信息
 */
@Data
@Configuration
@ConfigurationProperties("tcbj.message.common")
public class TcbjMessageCommonConfig {

    private String method;

    /**
     * A primitive, so an absent property leaves this false rather than null.
     */
    private boolean origin;

    private String srcSystem;

    private String messageKey;
}
