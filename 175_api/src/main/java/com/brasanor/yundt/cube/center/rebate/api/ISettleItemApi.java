/*
 * Feign client for the pre-settlement item detail endpoints under /v1/settleItem, built the same
 * way as the refund item client. Add and modify send SettleItemReqDto as the JSON body, only add
 * returns a Long, and delete takes the ids path string plus an instanceId query value.
 */
package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.SettleItemReqDto;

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
 * An unset url property gives an empty url, so calls go to the service named by the name property,
 * which defaults to yundt-cube-center-rebate. For example, ids "8" with instanceId 2 is sent as
 * DELETE /v1/settleItem/8?instanceId=2.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-ISettleItemApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", path = "/v1/settleItem", url = "${yundt-cube-center-rebate_api:}")
@Api(tags = "预结算商品明细服务")
public interface ISettleItemApi {
    /**
     * 新增预结算商品明细
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增预结算商品明细", notes = "新增预结算商品明细")
    RestResponse<Long> addSettleItem(@RequestBody SettleItemReqDto settleItemReqDto);

    /**
     * 修改预结算商品明细
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改预结算商品明细", notes = "修改预结算商品明细")
    RestResponse<Void> modifySettleItem(@RequestBody SettleItemReqDto settleItemReqDto);

    /**
     * 删除预结算商品明细
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除预结算商品明细", notes = "删除预结算商品明细")
    RestResponse<Void> removeSettleItem(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
