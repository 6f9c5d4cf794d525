/*
 * Declares delivery order operations: routing a request, generating orders, and loading and saving
 * a DeliveryVo.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliveryVo;

public interface IDeliveryOrderService {

    void deliveryRoute(DeliveryRouteReqDto deliveryRouteReqDto);

    /**
     * Returns the same DeliveryVo type that saveDelivery accepts.
     */
    DeliveryVo getDeliveryByDeliveryNo(String deliveryNo);

    void saveDelivery(DeliveryVo deliveryVo);

    void genDeliveryOrder(DeliveryOrderGenerateReqDto deliveryOrderGenerateReqDto);
}
