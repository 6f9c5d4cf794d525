/*
 * Feign client for summing delivery order items: one POST to /v2/delivery-order/sumItem sends the
 * request DTO as the body and receives a list of item DTOs wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryItemSumReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryItemRespDto;
import io.swagger.annotations.Api;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name comes from a property that defaults to base-center-inventory; the url property
 * defaults to empty.
 */
@Api(tags = "DeliveryOrderQueryApi")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
    url = "${brasanor.yundt.cube_base-center-inventory_api:}",
    path = "/v2/delivery-order")
public interface IDeliveryOrderQueryApi {
    @PostMapping(value = "/sumItem")
    RestResponse<List<DeliveryItemRespDto>> sumItem(@RequestBody DeliveryItemSumReqDto deliveryItemSumReqDto);
}
