/*
 * Feign client for monthly channel demand plan data under /v1/demandPlanData. It reads its name
 * from mj.center.inventory.name and its address from brasanor.yundt.cube.center.inventory, the
 * same keys as the plan and detail clients, so changing those keys redirects all three together.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.DemandPlanDataReqDto;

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
 * POST on the base path adds a record and returns its Long id, while PUT on the same path modifies
 * one and returns nothing. Delete sends the ids string in the path and instanceId as a query
 * parameter.
 */
@Api(tags = "渠道要货计划月份数据服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IDemandPlanDataApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/demandPlanData", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IDemandPlanDataApi {

    /**
     * 新增
     * @param demandPlanDataReqDto
     * @return
     */
    @ApiOperation(value = "新增渠道要货计划月份数据", notes = "新增渠道要货计划月份数据")
    @PostMapping(value = "")
    RestResponse<Long> addDemandPlanData(@RequestBody DemandPlanDataReqDto demandPlanDataReqDto);

    /**
     * 修改
     * @param demandPlanDataReqDto
     * @return
     */
    @ApiOperation(value = "修改渠道要货计划月份数据", notes = "修改渠道要货计划月份数据")
    @PutMapping(value = "")
    RestResponse<Void> modifyDemandPlanData(@RequestBody DemandPlanDataReqDto demandPlanDataReqDto);

    /**
     * 删除
     * @param ids
     * @return
     */
    @ApiOperation(value = "删除渠道要货计划月份数据", notes = "删除渠道要货计划月份数据")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeDemandPlanData(@PathVariable("ids")String ids, @RequestParam("instanceId") Long instanceId);

}
