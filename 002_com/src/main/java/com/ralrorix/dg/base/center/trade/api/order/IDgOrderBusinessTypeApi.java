/*
 * Declares a Feign client for the write side of order business type records in the trade center,
 * covering add, modify, remove and status change. Every method is one HTTP call under the
 * /v1/dg/order/business/type prefix. It shares that prefix and service name with the query client,
 * and its distinct contextId lets Spring register both clients side by side.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.orderreq.OrderBusinessTypeReqDto;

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
 * OrderBusinessType 接口
 *
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/order/business/type", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderBusinessTypeApi")
@Api(tags = "订单业务类型表服务")
public interface IDgOrderBusinessTypeApi {

    /**
     * Sent as POST /v1/dg/order/business/type/add with the DTO as a JSON body, and the reply
     * carries a Long payload rather than the saved record.
     */
    @PostMapping(path = "/add")
    @ApiOperation(value = "新增订单业务类型表", notes = "新增订单业务类型表")
    RestResponse<Long> addOrderBusinessType(@RequestBody OrderBusinessTypeReqDto reqDto);

    @PutMapping(path = "/modify")
    @ApiOperation(value = "修改订单业务类型表", notes = "修改订单业务类型表")
    RestResponse<Void> modifyOrderBusinessType(@RequestBody OrderBusinessTypeReqDto reqDto);

    /**
     * The whole ids string is placed in a single path segment, and the server decides how to split
     * it into separate ids.
     */
    @DeleteMapping(path = "/{ids}")
    @ApiOperation(value = "删除订单业务类型表", notes = "删除订单业务类型表")
    RestResponse<Void> removeOrderBusinessType(@PathVariable(value = "ids") String ids);

    /**
     * Here ids travel as a query parameter beside the integer status, not in the path as in
     * removal.
     */
    @PutMapping(path = "/updateStatus")
    @ApiOperation(value = "修改订单业务类型状态", notes = "修改订单业务类型状态")
    RestResponse<Void> updateOrderBusinessTypeStatus(@RequestParam(value = "ids") String ids, @RequestParam(value = "status") Integer status);

}
