/*
 * Declares lookups of delivery data for one order number or one delivery number: delivery info,
 * logistics entries, grouped delivery entities and reference rows.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;

import java.util.List;
import java.util.Map;

/**
 * 交易模块-交付记录Service接口
 *
 */
public interface IOrderDeliveryInfoService {


    /**
     * 多订单合并发货，根据订单号查询对应发货订单信息
     *
     * @param orderNo
     * @return
     */
    OrderDeliveryInfoRespDto queryOrderDeliveryInfo(String orderNo);

    List<OrderDeliveryLogisticRespDto> queryOrderDeliveryLogistic(String orderNo);

    /**
     * The result maps an Integer key to a list of delivery entities for the order.
     */
    Map<Integer, List<OrderDeliveryEo>> querySceneNum(String orderNo);

    List<RefDeliveryOrderEo> queryRefDeliveryOrderEosByDeliveryNo(String deliveryNo);
}
