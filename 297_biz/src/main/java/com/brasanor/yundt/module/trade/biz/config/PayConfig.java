/*
 * Spring binds properties under the prefix in GlobalConfig.AGG_TRADE_PAY to these five String
 * fields by relaxed name matching, so an app-id key fills appId. Any key left unset leaves its
 * field null.
 */
package com.brasanor.yundt.module.trade.biz.config;

import com.brasanor.yundt.commons.constant.GlobalConfig;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 在线支付对接支付中心的应用设置
 */
@Data
@Configuration
@ConfigurationProperties(GlobalConfig.AGG_TRADE_PAY)
public class PayConfig {

    private String appId;

    private String storeId;

    private String appName;

    private String apiSecret;

    private String refundNotifyUrl;
}
