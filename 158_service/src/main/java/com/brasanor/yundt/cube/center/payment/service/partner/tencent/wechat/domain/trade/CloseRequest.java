/*
 * Adds no fields of its own; its constructor only passes the merchant id, app id and order number
 * to BaseRequest.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade;

import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseRequest;

/**
 * 关闭订单请求
 */
public class CloseRequest extends BaseRequest {

    public CloseRequest() {
    }

    public CloseRequest(String merId, String appId, String outTradeNo) {
        super(merId, appId, outTradeNo);
    }
}
