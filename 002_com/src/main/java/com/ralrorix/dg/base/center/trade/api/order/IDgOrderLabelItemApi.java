/*
 * Declares a Feign client for writing the records that link order labels to items in the trade
 * center under /v1/dg/orderLabelItem. Create and update both hit the bare prefix and differ only
 * by HTTP method. Deletion is offered in two forms, by an ids string together with an instanceId,
 * or by a single numeric id.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgOrderLabelItemReqDto;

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
 * OrderLabelItem 接口
 *
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/orderLabelItem", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderLabelItemApi")
@Api(tags = "订单标识商品关联表服务")
public interface IDgOrderLabelItemApi {

    /**
     * The empty path makes this a POST to /v1/dg/orderLabelItem itself, with the DTO as the JSON
     * body.
     */
    @PostMapping(path = "")
    @ApiOperation(value = "新增订单标识商品关联表", notes = "新增订单标识商品关联表")
    RestResponse<Long> addOrderLabelItem(@RequestBody DgOrderLabelItemReqDto reqDto);

    /**
     * A PUT to the same bare prefix as the add call, so changing either mapping's method would
     * make the two requests collide.
     */
    @PutMapping(path = "")
    @ApiOperation(value = "修改订单标识商品关联表", notes = "修改订单标识商品关联表")
    RestResponse<Void> modifyOrderLabelItem(@RequestBody DgOrderLabelItemReqDto reqDto);

    /**
     * Bulk removal takes the ids string as one path segment plus a required instanceId query
     * parameter.
     */
    @DeleteMapping(path = "/{ids}")
    @ApiOperation(value = "删除订单标识商品关联表", notes = "删除订单标识商品关联表")
    RestResponse<Void> removeOrderLabelItem(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * Single-record removal uses its own /removeOrderLabelItemById segment with a Long id and no
     * instanceId.
     */
    @DeleteMapping(path = "/removeOrderLabelItemById/{id}")
    @ApiOperation(value = "删除订单标识商品关联表", notes = "删除订单标识商品关联表")
    RestResponse<Void> removeOrderLabelItemById(@PathVariable(value = "id") Long id);

}
