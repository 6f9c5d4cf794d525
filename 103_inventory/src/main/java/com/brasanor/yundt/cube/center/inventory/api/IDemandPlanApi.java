package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.DemandPlanReqDto;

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
 * Feign client for channel demand plans under /v1/demandPlan. The name comes from
 * mj.center.inventory.name and the address from brasanor.yundt.cube.center.inventory, which is
 * empty by default so calls go by service name. Add and modify differ only by HTTP method. Delete
 * needs instanceId.
 */
@Api(tags = "渠道要货计划服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IDemandPlanApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/demandPlan", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IDemandPlanApi {

    /**
     * 新增
     * @param demandPlanReqDto
     * @return
     */
    @ApiOperation(value = "新增渠道要货计划", notes = "新增渠道要货计划")
    @PostMapping(value = "")
    RestResponse<Long> addDemandPlan(@RequestBody DemandPlanReqDto demandPlanReqDto);

    /**
     * 修改
     * @param demandPlanReqDto
     * @return
     */
    @ApiOperation(value = "修改渠道要货计划", notes = "修改渠道要货计划")
    @PutMapping(value = "")
    RestResponse<Void> modifyDemandPlan(@RequestBody DemandPlanReqDto demandPlanReqDto);

    /**
     * 删除
     * @param ids
     * @return
     */
    @ApiOperation(value = "删除渠道要货计划", notes = "删除渠道要货计划")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeDemandPlan(@PathVariable("ids")String ids, @RequestParam("instanceId") Long instanceId);

}
