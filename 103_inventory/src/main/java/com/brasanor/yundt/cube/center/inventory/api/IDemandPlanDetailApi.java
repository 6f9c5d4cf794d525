package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.DemandPlanDetailReqDto;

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
 * Feign client for demand plan detail rows under /v1/demandPlanDetail. It is named and addressed
 * by the same mj and brasanor keys as the plan and data clients, so changing those keys moves all
 * three together. POST adds and PUT modifies on the base path. Delete requires instanceId.
 */
@Api(tags = "渠道要货计划明细服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IDemandPlanDetailApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/demandPlanDetail", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IDemandPlanDetailApi {

    /**
     * 新增
     * @param demandPlanDetailReqDto
     * @return
     */
    @ApiOperation(value = "新增渠道要货计划明细", notes = "新增渠道要货计划明细")
    @PostMapping(value = "")
    RestResponse<Long> addDemandPlanDetail(@RequestBody DemandPlanDetailReqDto demandPlanDetailReqDto);

    /**
     * 修改
     * @param demandPlanDetailReqDto
     * @return
     */
    @ApiOperation(value = "修改渠道要货计划明细", notes = "修改渠道要货计划明细")
    @PutMapping(value = "")
    RestResponse<Void> modifyDemandPlanDetail(@RequestBody DemandPlanDetailReqDto demandPlanDetailReqDto);

    /**
     * 删除
     * @param ids
     * @return
     */
    @ApiOperation(value = "删除渠道要货计划明细", notes = "删除渠道要货计划明细")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeDemandPlanDetail(@PathVariable("ids")String ids, @RequestParam("instanceId") Long instanceId);

}
