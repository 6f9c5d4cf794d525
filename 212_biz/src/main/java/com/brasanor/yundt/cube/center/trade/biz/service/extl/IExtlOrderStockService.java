/*
 * Declares virtual stock operations for orders: one deduction from an order request and three
 * rollbacks. The rollbacks are keyed by the stored order, by the stored order limited to items
 * outside activities, or by the order request.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

/**
 * @Description: 扩展订单库存服务
 */
public interface IExtlOrderStockService {

    /**
     * 扣减库存
     * @param orderReqDto
     */
    void subVirStock(OrderReqDto orderReqDto);

    /**
     * 回退库存
     * @param order
     */
    void rollbackVirStock(OrderEo order);

    /**
     * 回退未参与活动的商品库存
     * @param oldOrder
     */
    void rollbackVirStockByActivity(OrderEo oldOrder);

    /**
     * Overload that rolls back from an order request rather than from a stored order entity.
     */
    void rollbackVirStock(OrderReqDto orderReqDto);
}
