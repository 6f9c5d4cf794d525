/*
 * Feign client through which other services call the item center's batchOptProhibiteSaleItem
 * operation over HTTP. Spring builds the implementation at runtime from these annotations.
 */
package com.brasanor.yundt.cube.center.item.api.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.BatchOptProhibiteSaleItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name defaults to yundt-cube-center-item when the property is unset. The unique
 * contextId lets this client coexist with IProhibiteSaleItemQueryApi, which uses the same name and
 * path.
 */
@Api(tags = "禁售商品服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/prohibiteSaleItem", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-b2b-IProhibiteSaleItemApi")
public interface IProhibiteSaleItemApi {

    @PostMapping(value = {"/batchOptProhibiteSaleItem"})
    @ApiOperation(value = "batchOptProhibiteSaleItem", notes = "batchOptProhibiteSaleItem")
    RestResponse<Void> batchOptProhibiteSaleItem(@RequestBody BatchOptProhibiteSaleItemReqDto batchOptProhibiteSaleItemReqDto);
}
