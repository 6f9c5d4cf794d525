/*
 * Decides whether an order needs audit and fetches the newest audit record for an order number and
 * audit type.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAuditRespDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.TradeReqDto;

/**
 * isNeedAudit answers with a String, not a boolean.
 */
public interface OrderAuditService {

    /**
     * 判定订单是否需要审单
     *
     * @param tradeReqDto
     * @return
     */
    String isNeedAudit(TradeReqDto tradeReqDto);

    OrderAuditRespDto queryNewestByOrderNoAndAuditType(String orderNo, Integer type);
}
