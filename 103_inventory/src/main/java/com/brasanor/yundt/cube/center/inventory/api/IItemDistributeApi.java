/*
 * Feign client for goods-distribution records and plans at /v1/itemDistribute. Besides plain add,
 * modify and remove, it offers temporary storage, execution and export of a plan. All three plan
 * calls post the same ItemDistributeReqDto as the JSON body.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ItemDistributeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 分货记录表 服务类
 * </p>
 *
 */
@Api(tags = "分货记录服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        url = "${brasanor.yundt.cube.center.inventory:}",
        path = "/v1/itemDistribute",
        contextId = "com-mj-center-inventory-api-IItemDistributeApi")
public interface IItemDistributeApi {

    @PostMapping(value = "")
    @ApiOperation(value = "新增分货记录", notes = "新增分货记录")
    RestResponse<Long> addItemDistribute(@RequestBody ItemDistributeReqDto itemDistributeReqDto);


    @PostMapping(value = "/temporary")
    @ApiOperation(value = "暂存分货计划", notes = "暂存分货计划")
    RestResponse<Void> temporary(@RequestBody @Valid ItemDistributeReqDto itemDistributeReqDto);

    /**
     * Takes the same validated DTO as temporary, but posts it to a different path.
     */
    @PostMapping(value = "/executeDistributed")
    @ApiOperation(value = "执行分货计划", notes = "执行分货计划")
    RestResponse<Void> executeDistributed(@RequestBody @Valid ItemDistributeReqDto itemDistributeReqDto);

    /**
     * Returns its result as a String inside the RestResponse.
     */
    @PostMapping(value = "/exportData")
    @ApiOperation(value = "导出分货计划", notes = "导出分货计划")
    RestResponse<String> exportData(@RequestBody @Valid ItemDistributeReqDto itemDistributeReqDto);

    @PutMapping(value = {""})
    @ApiOperation(value = "修改分货记录", notes = "修改分货记录")
    RestResponse<Void> modifyItemDistribute(@RequestBody ItemDistributeReqDto itemDistributeReqDto);

    /**
     * The ids travel as one path segment, and instanceId goes as a required query parameter.
     */
    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除分货记录", notes = "删除分货记录")
    RestResponse<Void> removeItemDistribute(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
