/*
 * Entry points under /v2/delivery-order for generating warehouse delivery orders and summing
 * delivery items. Generation goes to the deliveryOrderApi bean and item sums go to the query bean.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IDeliveryOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryItemSumReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IDeliveryOrderQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 生成仓库发货单请求入口
 *
 */
@RestController
@RequestMapping(value = "/v2/delivery-order")
public class DeliveryOrderRest implements IDeliveryOrderApi, IDeliveryOrderQueryApi {

    @Resource(name = "deliveryOrderApi")
    private IDeliveryOrderApi deliveryOrderApi;

    @Resource
    private IDeliveryOrderQueryApi deliveryOrderQueryApi;

    /**
     * This overload takes the request body as a raw JSON string; parsing it is left entirely to
     * the delegate.
     */
    @Override
    public RestResponse<Void> generateDelivery(@RequestBody String deliveryOrderJson) {
        return deliveryOrderApi.generateDelivery(deliveryOrderJson);
    }

    @Override
    public RestResponse<List<DeliveryItemRespDto>> sumItem(@RequestBody DeliveryItemSumReqDto deliveryItemSumReqDto){
        return deliveryOrderQueryApi.sumItem(deliveryItemSumReqDto);
    }

    /**
     * The typed overload of generateDelivery forwards to the delegate's matching overload, so both
     * forms reach the same service bean.
     */
    @Override
    public RestResponse<Void> generateDelivery(DeliveryOrderGenerateReqDto deliveryOrderGenerateReqDto) {
        return deliveryOrderApi.generateDelivery(deliveryOrderGenerateReqDto);
    }
}
