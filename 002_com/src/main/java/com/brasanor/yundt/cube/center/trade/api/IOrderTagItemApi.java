/*
 * Declares a Spring Cloud OpenFeign client whose methods become HTTP calls to the trade service
 * under /v1/orderTagItem, with each reply wrapped in RestResponse. The service name comes from
 * yundt.cube.center.trade.api.name and defaults to yundt-cube-center-trade. The property
 * yundt.cube.center.trade.api can set a fixed URL; when it is left empty, the name is used to
 * locate the service.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderTagItemReqDto;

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
 * 订单标签商品关联表 接口
 * </p>
 *
 */
@Api(tags = "订单标签商品关联表服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderTagItemApi"
        , name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}"
        , path = "/v1/orderTagItem"
        , url = "${yundt.cube.center.trade.api:}"
)
public interface IOrderTagItemApi {


    /**
     * POST and PUT share the bare path, so only the HTTP method tells creating apart from
     * modifying.
     */
    @PostMapping(value = {""})
    @ApiOperation(value = "新增订单标签商品关联表", notes = "新增订单标签商品关联表")
    RestResponse<Long> addOrderTagItem(@RequestBody OrderTagItemReqDto reqDto);

    @PutMapping(value = {""})
    @ApiOperation(value = "修改订单标签商品关联表", notes = "修改订单标签商品关联表")
    RestResponse<Void> modifyOrderTagItem(@RequestBody OrderTagItemReqDto orderTagItemReqDto);

    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除订单标签商品关联表", notes = "删除订单标签商品关联表")
    RestResponse<Void> removeOrderTagItem(@PathVariable("ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    @DeleteMapping(value = {"/removeOrderTagItemById/{id}"})
    @ApiOperation(value = "删除订单标签商品关联表", notes = "删除订单标签商品关联表")
    RestResponse<Void> removeOrderTagItemById(@PathVariable("id") Long id);

}
