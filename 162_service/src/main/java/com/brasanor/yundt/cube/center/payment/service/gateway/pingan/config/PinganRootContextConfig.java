package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.config;

import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The PINGAN e-pay gateway (pay type 305 through partner 201, PayGateways.PINGAN_EPAY_PAY) is served by
 * ePayGatewayService, known also as "gatewayService#" and its code like the other channels' gateways (an
 * alias, so that it stays the one EPayCapitalGatewayService).
 */
@Configuration
public class PinganRootContextConfig {

    @Bean
    public static BeanFactoryPostProcessor pinganGatewayAliases() {
        return beanFactory -> beanFactory.registerAlias("ePayGatewayService", "gatewayService#3052010");
    }
}
