/*
 * Serves /v1/delivery by passing each create-delivery request, unchanged, to an injected
 * IOrderDeliveryTobApi bean and returning its string result.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderDeliveryTobApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderDeliveryTobReqDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/delivery")
public class DeliveryTobRest implements IOrderDeliveryTobApi {
    /**
     * Looked up by the name orderDeliveryTobApi first; this controller also implements the
     * interface, so the field name affects which bean is used.
     */
    @Resource
    private IOrderDeliveryTobApi orderDeliveryTobApi;

    @Override
    public RestResponse<String> createDeliveryOrder(OrderDeliveryTobReqDto orderDeliveryTobReqDto) {
        return orderDeliveryTobApi.createDeliveryOrder(orderDeliveryTobReqDto);
    }
}
