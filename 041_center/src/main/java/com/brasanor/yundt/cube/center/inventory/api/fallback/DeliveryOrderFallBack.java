/*
 * Stands in for the delivery order generation API; both overloads, the JSON string one and the DTO
 * one, throw a BizException with the shared not-enabled message without reading the input.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IDeliveryOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryOrderGenerateReqDto;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @description: 仓库中心的出/入库
 **/
@Component
public class DeliveryOrderFallBack implements IDeliveryOrderApi {

    @Override
    public RestResponse<Void> generateDelivery(@RequestBody String deliveryOrderJson) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    /**
     * The DTO overload behaves exactly like the string one, so switching between them changes
     * nothing here.
     */
    @Override
    public RestResponse<Void> generateDelivery(DeliveryOrderGenerateReqDto deliveryOrderGenerateReqDto) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }
}
