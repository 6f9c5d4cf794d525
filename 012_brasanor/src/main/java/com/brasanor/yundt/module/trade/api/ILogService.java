/*
 * Two log lookups, each keyed by an order number string: one returns the order log and the other
 * the return-order log.
 */
package com.brasanor.yundt.module.trade.api;

import com.brasanor.yundt.module.trade.api.dto.response.order.OrderLogRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.RefundOrderLogRespDto;

public interface ILogService {
    /**
     * 管理端订单日志查询
     * @param orderNo
     * @return
     */
    OrderLogRespDto getMgmtOrderLog(String orderNo);

    /**
     * 查询返回日志
     * @param orderNo
     * @return
     */
    RefundOrderLogRespDto getReturnOrderLog(String orderNo);
}
