package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat;

import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;

/**
 * 微信支付透传接口
 *
 */
public interface WechatGatewayService<T, M, R> extends GatewayService<T, M, R> {
}
