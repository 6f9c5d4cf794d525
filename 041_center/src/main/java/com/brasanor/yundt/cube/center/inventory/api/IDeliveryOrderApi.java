/*
 * Declares a Feign client that asks the inventory service to build delivery orders from trade data
 * posted under /v2/delivery-order.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryOrderGenerateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "库存中心：发货单服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
    url = "${brasanor.yundt.cube_base-center-inventory_api:}",
    path = "/v2/delivery-order")
public interface IDeliveryOrderApi {

  @PostMapping(value = "/generateDelivery")
  @ApiOperation(value = "根据交易中心发送的JSON生成发货单", notes = "根据交易中心发送的JSON生成发货单")
  RestResponse<Void> generateDelivery(@RequestBody String json);

  @PostMapping(value = "/newGenerateDelivery")
  @ApiOperation(value = "新接口-根据交易中心发送的JSON生成发货单", notes = "根据交易中心发送的JSON生成发货单")
  RestResponse<Void> generateDelivery(
      @Valid @RequestBody DeliveryOrderGenerateReqDto reqDto);
}
