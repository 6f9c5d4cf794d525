/*
 * Declares the write-side Feign client for order tags, sharing the /v1/dg/orderTag base path and
 * service name with IDgOrderTagQueryApi. The distinct contextId lets both clients be registered
 * side by side, and reads and writes on the same path are told apart by HTTP method.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgOrderTagReqDto;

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
 * 订单标签表 服务类
 * </p>
 *
 */
@Api(tags = "订单标签表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/orderTag", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderTagApi")
public interface IDgOrderTagApi {

    /**
     * POSTs the request DTO as JSON and gets a Long back inside the response wrapper.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增订单标签表", notes = "新增订单标签表")
    RestResponse<Long> addOrderTag(@RequestBody DgOrderTagReqDto reqDto);

    /**
     * PUT with the whole DTO as the body and no separate id parameter.
     */
    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改订单标签表", notes = "修改订单标签表")
    RestResponse<Void> modifyOrderTag(@RequestBody DgOrderTagReqDto reqDto);

    /**
     * ids travels as a single path-segment string, and instanceId is a required query parameter,
     * so both must be supplied.
     */
    @DeleteMapping(value = "removeOrderTag/{ids}")
    @ApiOperation(value = "删除订单标签表", notes = "删除订单标签表")
    RestResponse<Void> removeOrderTag(@PathVariable("ids") String ids,
                                      @RequestParam("instanceId") Long instanceId);


}
