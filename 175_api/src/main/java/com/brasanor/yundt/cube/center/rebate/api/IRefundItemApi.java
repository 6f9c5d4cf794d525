/*
 * Feign client for the refund item detail endpoints under /v1/refundItem. Add and modify share
 * RefundItemReqDto as the JSON body, and only add returns a Long. Delete, like the pre-settlement
 * and settle item clients, needs an instanceId query value beside the ids path string.
 */
package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RefundItemReqDto;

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
 * The instanceId has no default on this side and always travels as a query parameter. For example,
 * ids "12" with instanceId 4 gives DELETE /v1/refundItem/12?instanceId=4.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-IRefundItemApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", path = "/v1/refundItem", url = "${yundt-cube-center-rebate_api:}")
@Api(tags = "退款商品明细服务")
public interface IRefundItemApi {
    /**
     * 新增退款商品明细
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增退款商品明细", notes = "新增退款商品明细")
    RestResponse<Long> addRefundItem(@RequestBody RefundItemReqDto refundItemReqDto);

    /**
     * 修改退款商品明细
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改退款商品明细", notes = "修改退款商品明细")
    RestResponse<Void> modifyRefundItem(@RequestBody RefundItemReqDto refundItemReqDto);

    /**
     * 删除退款商品明细
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除退款商品明细", notes = "删除退款商品明细")
    RestResponse<Void> removeRefundItem(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
