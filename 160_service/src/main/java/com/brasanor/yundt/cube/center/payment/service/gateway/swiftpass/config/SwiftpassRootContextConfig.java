/*
 * Exposes the single injected spGatewayService under seven alias bean names, each
 * "gatewayService#" plus a channel code from SwiftpassConstants. A lookup by name for any of those
 * channels therefore reaches the same implementation object. The class also publishes the injected
 * SpPartnerConfig into the static SwiftpassConstants.SWIFTPASSCFG while its String bean is being
 * created.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.config;

import com.brasanor.yundt.cube.center.payment.service.constants.SwiftpassConstants;
import com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.SpGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.config.SpPartnerConfig;

import javax.annotation.Resource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SwiftpassRootContextConfig {

    @Resource
    private SpGatewayService spGatewayService;

    @Resource
    private SpPartnerConfig spPartnerConfig;

    /**
     * Each alias method returns the same injected instance and creates no new object. For example,
     * "gatewayService#1041060" and "gatewayService#6061060" resolve to one object. The numeric
     * part must match the constant in SwiftpassConstants.
     */
    @Bean(name = "gatewayService#1041060")
    public SpGatewayService spWechatWapGatewayService() {
        return spGatewayService;
    }

    @Bean(name = "gatewayService#1001060")
    public SpGatewayService spWechatNativeGatewayService() {
        return spGatewayService;
    }

    @Bean(name = "gatewayService#1011060")
    public SpGatewayService spWechatJSGatewayService() {
        return spGatewayService;
    }

    @Bean(name = "gatewayService#1021060")
    public SpGatewayService spWechatAppGatewayService() {
        return spGatewayService;
    }

    @Bean(name = "gatewayService#5021060")
    public SpGatewayService spAlipayNativeGatewayService() {
        return spGatewayService;
    }

    @Bean(name = "gatewayService#5001060")
    public SpGatewayService spAlipayAppGatewayService() {
        return spGatewayService;
    }

    @Bean(name = "gatewayService#6061060")
    public SpGatewayService spUnifySMGatewayService() {
        return spGatewayService;
    }

    /**
     * The returned "SUCCESS" exists only so that Spring invokes this method while creating beans.
     * The static assignment is a side effect of that call, and code that reads SWIFTPASSCFG before
     * this bean is instantiated finds null.
     */
    @Bean
    public String loadSwiftConfig(){
        SwiftpassConstants.SWIFTPASSCFG = spPartnerConfig;
        return "SUCCESS";
    }

}
