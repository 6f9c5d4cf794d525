/*
 * Base class for WeChat order-check services, with the check request type fixed to String. It only
 * supplies the WeChat partner service, which is injected by the container or set through the
 * setter.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayCheckService;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.WechatPartnerService;

import javax.annotation.Resource;

/**
 * 微信透传支付校验抽象类
 * @param <M>
 */
public abstract class AbstractWechatQueryGatewayService<M> extends AbstractGatewayCheckService<String, M> {

    @Resource
    protected WechatPartnerService wechatPartnerService;

    public void setWechatPartnerService(WechatPartnerService wechatPartnerService) {
        this.wechatPartnerService = wechatPartnerService;
    }

}
