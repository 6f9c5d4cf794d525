/*
 * Looks up the delivery data for one order by order number, returned as a
 * FactoryDeliveryOrderRespDto.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.response.delivery.FactoryDeliveryOrderRespDto;

/**
 * 发货单
 *
 */
public interface IDeliveryOrderService {

    FactoryDeliveryOrderRespDto queryDeliveryByOrderNo(String orderNo);


}
