/*
 * Declares trade-item lookups for problem orders, either by one trade number or by a set of order
 * numbers.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;

import java.util.List;
import java.util.Set;

/**
 * 问题订单交易明细接口
 */
public interface IProblemTradeItemService {


    /**
     * 根据交易单号查询交易明细
     * @param tradeNo
     * @return
     */
    List<TradeItemRespDto> queryDtoByTradeNo(String tradeNo);
    List<TradeItemRespDto> queryByOrderNos(Set<String> orderNos);
}
