package com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay;

import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;

/**
 * @desc 银联C扫B支付 网关接口
 */
public interface WebPayGatewayService<T, M, R> extends GatewayService<T, M, R> {

}
