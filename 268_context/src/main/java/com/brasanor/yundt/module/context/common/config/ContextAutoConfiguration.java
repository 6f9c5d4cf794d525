/*
 * Base configuration shared by subclasses. It holds the token signing key injected from
 * token.secretKey and publishes a ContextConfig bean.
 */
package com.brasanor.yundt.module.context.common.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;

/**
 * 上下文模块配置的公共部分, 由各端的自动配置继承
 */
public class ContextAutoConfiguration {

    /** 访问令牌的签名密钥 */
    @Value("${token.secretKey:}")
    protected String key;

    /**
     * Spring binds properties under the given prefix onto the returned ContextConfig, so any
     * property left unset keeps the default from that class.
     */
    @Bean
    @ConfigurationProperties(prefix = "com.brasanor.yundt.module.context.config")
    public ContextConfig contextConfig() {
        return new ContextConfig();
    }
}
