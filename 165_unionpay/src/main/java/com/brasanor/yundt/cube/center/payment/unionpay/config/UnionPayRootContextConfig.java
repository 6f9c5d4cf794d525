package com.brasanor.yundt.cube.center.payment.unionpay.config;

import com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.WebPayGatewayService;

import javax.annotation.Resource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The UnionPay gateways: the pay-page gateway (pay type 701 through partner 109) is served by
 * webPayGatewayService, registered as "gatewayService#" and its code like the other channels' gateways.
 */
@Configuration
public class UnionPayRootContextConfig {

    /** 银联商务公众号支付: pay type 701, partner 109. */
    public static final String WEBPAY = "7011090";

    @Resource
    private WebPayGatewayService<?, ?, ?> webPayGatewayService;

    @Bean(name = "gatewayService#" + WEBPAY)
    public WebPayGatewayService<?, ?, ?> unionWebPayGatewayService() {
        return webPayGatewayService;
    }
}
