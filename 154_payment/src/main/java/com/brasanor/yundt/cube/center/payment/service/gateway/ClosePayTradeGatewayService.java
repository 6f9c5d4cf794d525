package com.brasanor.yundt.cube.center.payment.service.gateway;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

/**
 * A gateway that closes pay orders at its channel.
 */
public interface ClosePayTradeGatewayService {

    BaseGatewayResult closePayTrade(PayOrderEo order);
}
