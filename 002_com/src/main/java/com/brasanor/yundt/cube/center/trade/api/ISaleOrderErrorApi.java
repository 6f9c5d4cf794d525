/*
 * Feign client for sale order error records under /v1/sale/order/error, found through the shared
 * trade service name and optional URL properties. It has the same create, update and delete shape
 * as the address and tag clients. POST and PUT share the bare path and take SaleOrderErrorReqDto,
 * and create returns a Long inside RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderErrorReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 销售订单异常记录表 接口
 * </p>
 *
 */
@Api(tags = "销售订单异常记录表服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleOrderErrorApi"
        , name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}"
        , path = "/v1/sale/order/error"
        , url = "${yundt.cube.center.trade.api:}"
)
public interface ISaleOrderErrorApi {


    @PostMapping(value = {""})
    @ApiOperation(value = "新增销售订单异常记录表", notes = "新增销售订单异常记录表")
    RestResponse<Long> addSaleOrderError(@RequestBody SaleOrderErrorReqDto reqDto);

    @PutMapping(value = {""})
    @ApiOperation(value = "修改销售订单异常记录表", notes = "修改销售订单异常记录表")
    RestResponse<Void> modifySaleOrderError(@RequestBody SaleOrderErrorReqDto saleOrderErrorReqDto);

    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除销售订单异常记录表", notes = "删除销售订单异常记录表")
    RestResponse<Void> removeSaleOrderError(@PathVariable("ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
