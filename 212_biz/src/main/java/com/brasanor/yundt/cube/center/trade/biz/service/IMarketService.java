/*
 * Declares one marketing check that turns an order request into promotion-engine parameters.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;

public interface IMarketService {

    EngineParams marketCheck(OrderReqDto orderReqDto);
}
