/*
 * Takes a refund request and returns a RestResponse with no payload, so the outcome is carried
 * only by the wrapper.
 */
package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.settlement.biz.dto.request.RefundOrderReqDto;

/**
 * 结算：订单取消关闭后按原支付路径退款
 */
public interface RefundOrderService {

    RestResponse<Void> refundOrder(RefundOrderReqDto refundOrderReqDto);
}
