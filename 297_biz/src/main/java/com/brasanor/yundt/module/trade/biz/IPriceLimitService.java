/*
 * Declares one check that takes a submitted order and returns the price-service response to its
 * price-limit rules.
 */
package com.brasanor.yundt.module.trade.biz;

import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;

public interface IPriceLimitService {

    /**
     * 检查价格浮动并且根据规则定制合适的价格
     * @param orderReq
     */
    PriceAddOrModifyRespDto checkPriceLimitByOrder(SubmitOrderReqDto orderReq);

}
