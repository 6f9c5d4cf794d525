/*
 * Declares two deliveryOrder overloads over the same extension delivery request: one also takes an
 * order number and returns a string, and the other returns a delivery order response.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl;

import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderDeliveryExtReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.DeliveryOrderRespDto;

/**
 * @Description: 扩展发货单服务
 */
public interface IExtlOrderDeliveryService {

    String deliveryOrder(String orderNo, OrderDeliveryExtReqDto orderDeliveryExtReqDto);

    DeliveryOrderRespDto deliveryOrder(OrderDeliveryExtReqDto orderDeliveryExtReqDto);
}
