/*
 * Feign client for goods-distribution detail records at /v1/itemDistributeDetail, resolved through
 * the shared inventory service-name and url properties. It has its own contextId, which keeps it
 * apart from the other clients that use the same service name. It provides add, modify and remove,
 * and every reply is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ItemDistributeDetailReqDto;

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
 * 分货记录明细表 服务类
 * </p>
 *
 */
@Api(tags = "分货记录明细服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        url = "${brasanor.yundt.cube.center.inventory:}",
        path = "/v1/itemDistributeDetail",
        contextId = "com-mj-center-inventory-api-IItemDistributeDetailApi")
public interface IItemDistributeDetailApi {

    /**
     * Sends the DTO as the JSON body of a POST to the base path, and the reply carries a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增分货记录明细", notes = "新增分货记录明细")
    RestResponse<Long> addItemDistributeDetail(@RequestBody ItemDistributeDetailReqDto itemDistributeDetailReqDto);

    /**
     * PUT to the base path, carrying the whole DTO.
     */
    @PutMapping(value = {""})
    @ApiOperation(value = "修改分货记录明细", notes = "修改分货记录明细")
    RestResponse<Void> modifyItemDistributeDetail(@RequestBody ItemDistributeDetailReqDto itemDistributeDetailReqDto);

    /**
     * The ids go in the path, and instanceId is a required query parameter.
     */
    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除分货记录明细", notes = "删除分货记录明细")
    RestResponse<Void> removeItemDistributeDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
