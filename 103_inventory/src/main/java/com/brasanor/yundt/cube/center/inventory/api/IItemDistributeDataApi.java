/*
 * Feign client for goods-distribution channel data detail rows at /v1/itemDistributeData in the
 * inventory service. It exposes only add, modify and remove. Add and modify send an
 * ItemDistributeDataReqDto as JSON, remove selects rows by an ids path segment plus an instanceId,
 * and each reply is a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ItemDistributeDataReqDto;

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
 * 分货渠道数据明细 服务类
 * </p>
 *
 */
@Api(tags = "分货渠道数据明细服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        url = "${brasanor.yundt.cube.center.inventory:}",
        path = "/v1/itemDistributeData",
        contextId = "com-mj-center-inventory-api-IItemDistributeDataApi")
public interface IItemDistributeDataApi {

    /**
     * Posts to the base path, and the reply carries a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增分货渠道数据明细", notes = "新增分货渠道数据明细")
    RestResponse<Long> addItemDistributeData(@RequestBody ItemDistributeDataReqDto itemDistributeDataReqDto);

    /**
     * PUT on the base path, with the whole DTO as the body.
     */
    @PutMapping(value = {""})
    @ApiOperation(value = "修改分货渠道数据明细", notes = "修改分货渠道数据明细")
    RestResponse<Void> modifyItemDistributeData(@RequestBody ItemDistributeDataReqDto itemDistributeDataReqDto);

    /**
     * instanceId is a required query parameter alongside the ids path segment.
     */
    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除分货渠道数据明细", notes = "删除分货渠道数据明细")
    RestResponse<Void> removeItemDistributeData(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
