/*
 * Declares the write-side Feign client for order types under /v1/dg/order/type, beside
 * IDgOrderTypeQueryApi on the same path with its own contextId. Create and full update send the
 * DTO as a JSON body, while removal and status changes pass only identifiers and a status value.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.orderreq.OrderTypeReqDto;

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
 * 订单类型表 服务类
 * </p>
 *
 */
@Api(tags = "订单类型表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/order/type", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderTypeApi")
public interface IDgOrderTypeApi {

    @PostMapping(value = "/add")
    @ApiOperation(value = "新增订单类型表", notes = "新增订单类型表")
    RestResponse<Long> addOrderType(@RequestBody OrderTypeReqDto reqDto);

    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改订单类型表", notes = "修改订单类型表")
    RestResponse<Void> modifyOrderType(@RequestBody OrderTypeReqDto reqDto);

    /**
     * DELETE on /{ids} shares its URL template with the query client's GET /{id}, so only the HTTP
     * method separates the two.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除订单类型表", notes = "删除订单类型表")
    RestResponse<Void> removeOrderType(@PathVariable("ids") String ids);

    /**
     * Both values go as query parameters, not in a body, so ids "5" with status 0 becomes PUT
     * /v1/dg/order/type/updateStatus?ids=5&status=0.
     */
    @PutMapping(value = "/updateStatus")
    @ApiOperation(value = "修改订单类型状态", notes = "修改订单类型状态")
    RestResponse<Void> updateOrderTypeStatus(@RequestParam("ids") String ids, @RequestParam("status") Integer status);

}
