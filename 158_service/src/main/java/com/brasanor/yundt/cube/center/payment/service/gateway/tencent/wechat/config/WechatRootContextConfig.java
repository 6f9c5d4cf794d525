/*
 * Spring configuration that copies the injected WeChat partner config into
 * WechatConstants.WECHAT_PT_CFG. It registers one injected WechatGatewayService under six bean
 * names of the form gatewayService#<scene code>. The same object is also exposed as the
 * statement-download bean financeService#102, whose suffix is the WeChat partner code.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.config;

import com.brasanor.yundt.cube.center.payment.service.constants.WechatConstants;
import com.brasanor.yundt.cube.center.payment.service.gateway.OrderDownloadGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.WechatGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.config.WechatPartnerConfig;

import javax.annotation.Resource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 获得微信配置的Bean 
 * 提供微信支付透传服务接口Bean
 * 
 */
@Configuration
public class WechatRootContextConfig {

    @Resource
    private WechatGatewayService wechatGatewayService;

    @Resource
    private WechatPartnerConfig wechatPartnerConfig;

    /**
     * The returned string carries nothing, and the bean exists so that Spring runs this method
     * during startup. Its real effect is the static assignment, and static readers see null until
     * it has run.
     */
    @Bean
    public String loadWechatConfig() {
        WechatConstants.WECHAT_PT_CFG = wechatPartnerConfig;
        return "SUCCESS";
    }

    /**
     * Each scene bean returns the same instance, so all six scene codes share one gateway object.
     */
    @Bean(name = "gatewayService#1001020")
    public WechatGatewayService wechatNativeGatewayService() {
        return wechatGatewayService;
    }

    @Bean(name = "gatewayService#1051020")
    public WechatGatewayService wechatTransferGatewayService() {
        return wechatGatewayService;
    }

    @Bean(name = "gatewayService#1011020")
    public WechatGatewayService wechatJSGatewayService() {
        return wechatGatewayService;
    }

    @Bean(name = "gatewayService#1021020")
    public WechatGatewayService wechatAppGatewayService() {
        return wechatGatewayService;
    }

    @Bean(name = "gatewayService#1041020")
    public WechatGatewayService wechatH5GatewayService() {
        return wechatGatewayService;
    }

    @Bean(name = "gatewayService#1031020")
    public WechatGatewayService wechatMicroGatewayService() {
        return wechatGatewayService;
    }

    /**
     * 对账单下载Bean
     * @return
     */
    @Bean(name = "financeService#102")
    public OrderDownloadGatewayService wechatOrderDownloadGatewayService() {
        // The cast throws ClassCastException when this bean is created if the injected gateway
        // does not also implement OrderDownloadGatewayService.
        return (OrderDownloadGatewayService) wechatGatewayService;
    }
}
