package com.brasanor.yundt.cube.center.payment.service.trade.check;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;

/**
 * Checks an order against its channel through the order's gateway; the gateway takes over the
 * channel's state.
 */
public interface CheckOrderService {

    CheckResult checkOrder(String tradeId) throws Exception;
}
