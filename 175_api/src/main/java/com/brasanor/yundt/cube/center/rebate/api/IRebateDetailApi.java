/*
 * Feign client for the rebate account detail endpoints under /v1/rebate/detail. Add and modify
 * take separate request DTOs as the JSON body, and only add returns a Long in its RestResponse.
 * Delete takes just the ids path segment, with no instanceId query parameter, unlike the
 * pre-settlement, refund item and settle item clients.
 */
package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Uses the same name and url placeholders as the other rebate clients, so all of them reach the
 * same service and differ only in contextId and path. Removing ids "3" sends DELETE
 * /v1/rebate/detail/3.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-IRebateDetailApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/rebate/detail")
@Api(tags = "返利账户流水服务")
public interface IRebateDetailApi {
    /**
     * 新增返利账户流水
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增返利账户流水", notes = "新增返利账户流水")
    RestResponse<Long> addRebateDetail(@RequestBody RebateDetailAddReqDto rebateDetailAddReqDto);

    /**
     * 修改返利账户流水
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改返利账户流水", notes = "修改返利账户流水")
    RestResponse<Void> modifyRebateDetail(@RequestBody RebateDetailModifyReqDto rebateDetailModifyReqDto);

    /**
     * 删除返利账户流水
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除返利账户流水", notes = "删除返利账户流水")
    RestResponse<Void> removeRebateDetail(@PathVariable(value = "ids") String ids);

}
