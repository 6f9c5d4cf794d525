/*
 * Declares routing checks and actions for delivery orders. Callers can reroute from a status BO or
 * force a reroute by delivery number. They can also decide, from a create BO or from an order and
 * delivery pair, whether routing or receiving applies.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryCreateBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryStatusBo;

public interface IDeliveryRouterService {

    /**
     * 发货路由，自动安排发货库存中心
     * @param queryBo
     */
    OrderDeliveryStatusBo reRouterDelivery(OrderDeliveryStatusBo queryBo);

    /**
     * 强制 重新路由
     * @param deliveryNo
     */
    void forceReRouterDelivery(String deliveryNo);

    /**
     * 校验发货单是否需要进行重新路由
     */
    Boolean checkIfNeedRoute(OrderDeliveryCreateBo createBo);

    /**
     * 是否开启商品配送
     */
    Boolean checkRouterConfigOpen(OrderEo orderEo,OrderDeliveryEo deliveryEo);


    /**
     * Returns a Boolean decision for a delivery about to be created, from the same create BO that
     * checkIfNeedRoute takes.
     */
    Boolean checkIfNeedReceive(OrderDeliveryCreateBo createBo);

    /**
     * Returns the delivery-confirm value as a primitive int, so callers never get null.
     */
    int getDeliveryConfirmMin();
}
