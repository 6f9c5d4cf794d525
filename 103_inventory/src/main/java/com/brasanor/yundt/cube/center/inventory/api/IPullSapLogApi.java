/*
 * Feign client for the log of SAP pulls at /v1/pull/sap/log in the inventory service. It shares
 * the inventory service-name and url properties with the other clients but keeps its own
 * contextId. It exposes add, modify and remove, each answered with a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.PullSapLogReqDto;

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
 * 拉取sap记录表 服务类
 * </p>
 */
@Api(tags = "拉取sap记录表服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        url = "${brasanor.yundt.cube.center.inventory:}",
        path = "/v1/pull/sap/log",
        contextId = "com-mj-center-inventory-api-IPullSapLogApi")
public interface IPullSapLogApi {

    /**
     * Posts a PullSapLogReqDto to the base path, and the reply carries a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增拉取sap记录表", notes = "新增拉取sap记录表")
    RestResponse<Long> addPullSapLog(@RequestBody PullSapLogReqDto pullSapLogReqDto);

    /**
     * PUT on the base path, with the full DTO as the body.
     */
    @PutMapping(value = {""})
    @ApiOperation(value = "修改拉取sap记录表", notes = "修改拉取sap记录表")
    RestResponse<Void> modifyPullSapLog(@RequestBody PullSapLogReqDto pullSapLogReqDto);

    /**
     * Deletion takes the ids as one path segment and instanceId as a required query parameter.
     */
    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除拉取sap记录表", notes = "删除拉取sap记录表")
    RestResponse<Void> removePullSapLog(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
