/*
 * Declares a query step that fills a given order detail response in place for a trade number and
 * returns nothing.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl;

import com.brasanor.yundt.cube.center.trade.api.dto.response.ExtlOrderDetailRespDto;

public interface IExtlOrderQueryService {
    /**
     * tradeNo 订单号
     * */
    void select(ExtlOrderDetailRespDto orderDetailRespDto, String tradeNo);

}
