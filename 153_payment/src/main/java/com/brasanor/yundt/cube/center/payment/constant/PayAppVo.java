package com.brasanor.yundt.cube.center.payment.constant;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The payment center's own settings (yundt.cube.center.payment.appvo.*): the global secret requests may be
 * signed with, and the host the channels' notices and page returns reach this center on.
 */
@Component
public class PayAppVo {

    @Value("${yundt.cube.center.payment.appvo.apiSecret:}")
    private String apiSecret;

    @Value("${yundt.cube.center.payment.appvo.appHost:${self:}}")
    private String appHost;

    @Value("${yundt.cube.center.payment.appvo.gatewayHost:}")
    private String gatewayHost;

    @PostConstruct
    public void init() {
        Constant.APPVO = this;
    }

    public String getApiSecret() {
        return apiSecret;
    }

    public void setApiSecret(String apiSecret) {
        this.apiSecret = apiSecret;
    }

    public String getAppHost() {
        return appHost;
    }

    public void setAppHost(String appHost) {
        this.appHost = appHost;
    }

    public String getGatewayHost() {
        return gatewayHost;
    }

    public void setGatewayHost(String gatewayHost) {
        this.gatewayHost = gatewayHost;
    }
}
