/*
 * Declares a Feign client for creating, modifying and deleting order label records in the trade
 * center under /v1/dg/orderLabel. Each method maps to one HTTP call, and the reply is wrapped in a
 * RestResponse.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgOrderLabelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "订单标识表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/orderLabel", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IDgOrderLabelApi")
public interface IDgOrderLabelApi {

    /**
     * POST /v1/dg/orderLabel/add with the DTO as a JSON body, answered with a Long payload.
     */
    @PostMapping(path = "/add")
    @ApiOperation(value = "新增订单标识表", notes = "新增订单标识表")
    RestResponse<Long> addOrderLabel(@RequestBody DgOrderLabelReqDto reqDto);

    @PutMapping(path = "/modify")
    @ApiOperation(value = "修改订单标识表", notes = "修改订单标识表")
    RestResponse<Void> modifyOrderLabel(@RequestBody DgOrderLabelReqDto reqDto);

    /**
     * Deletion needs the ids path segment and an instanceId query parameter, which is required by
     * default, for example DELETE /v1/dg/orderLabel/{ids}?instanceId=5.
     */
    @DeleteMapping(path = "/{ids}")
    @ApiOperation(value = "删除订单标识表", notes = "删除订单标识表")
    RestResponse<Void> removeOrderLabel(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
