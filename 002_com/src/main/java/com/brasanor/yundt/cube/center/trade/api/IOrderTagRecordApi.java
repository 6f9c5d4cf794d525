/*
 * Feign client for order tag record endpoints under /v1/orderTagRecord, found through the same
 * trade service name and optional URL properties as the other clients in this package. Besides
 * single and batch creation, update and two delete forms, it has two tagging calls that take
 * nothing but an order id.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderTagRecordAddBatchReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderTagRecordReqDto;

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
 * 订单标签记录表 接口
 * </p>
 *
 */
@Api(tags = "订单标签记录表服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderTagRecordApi"
        , name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}"
        , path = "/v1/orderTagRecord"
        , url = "${yundt.cube.center.trade.api:}"
)
public interface IOrderTagRecordApi {


    @PostMapping(value = {""})
    @ApiOperation(value = "新增订单标签记录表", notes = "新增订单标签记录表")
    RestResponse<Long> addOrderTagRecord(@RequestBody OrderTagRecordReqDto reqDto);
    
    /**
     * Batch creation needs its own /add/batch path because POST on the bare path is already bound
     * to single creation. Unlike the single add, it returns no value.
     */
    @PostMapping(value = {"/add/batch"})
    @ApiOperation(value = "新增订单标签记录表", notes = "新增订单标签记录表")
    RestResponse<Void> addBatchOrderTagRecord(@RequestBody OrderTagRecordAddBatchReqDto reqDto);
    
    @PutMapping(value = {""})
    @ApiOperation(value = "修改订单标签记录表", notes = "修改订单标签记录表")
    RestResponse<Void> modifyOrderTagRecord(@RequestBody OrderTagRecordReqDto orderTagRecordReqDto);

    /**
     * The one-segment {ids} pattern does not overlap the removeOrderTagRecordById/{id} path, which
     * has two segments.
     */
    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除订单标签记录表", notes = "删除订单标签记录表")
    RestResponse<Void> removeOrderTagRecord(@PathVariable("ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    @DeleteMapping(value = {"/removeOrderTagRecordById/{id}"})
    @ApiOperation(value = "删除订单标签记录表", notes = "删除订单标签记录表")
    RestResponse<Void> removeOrderTagRecordById(@PathVariable("id") Long id);

    /**
     * orderId is sent as a query parameter on a POST with no body, so the order id is the whole
     * input of this call and of saveLjddTagByOrder below.
     */
    @PostMapping(value = {"/kmhTagByOrderCreate"})
    @ApiOperation(value = "订单创建时打标开门红标签", notes = "订单创建时打标开门红标签")
    RestResponse<Void> kmhTagByOrderCreate(@RequestParam(value = "orderId") Long orderId);

    @PostMapping(value = {"/saveLjddTagByOrder"})
    @ApiOperation(value = "订单打标拦截等待标签", notes = "订单打标拦截等待标签")
    RestResponse<Void> saveLjddTagByOrder(@RequestParam(value = "orderId") Long orderId);
    
}
