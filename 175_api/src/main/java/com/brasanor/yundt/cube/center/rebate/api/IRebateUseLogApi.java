/*
 * Feign client for the rebate use log endpoints under /v1/rebate/use/log. POST adds from
 * RebateUseLogAddReqDto and returns a Long, PUT modifies from RebateUseLogModifyReqDto, and DELETE
 * /{ids} removes by the ids path string alone. Each method is one independent HTTP call, and this
 * interface needs no order between them.
 */
package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path has three segments, so removing ids "3" sends DELETE /v1/rebate/use/log/3. An empty url
 * property leaves lookup to the name, which defaults to yundt-cube-center-rebate.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-IRebateUseLogApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/rebate/use/log")
@Api(tags = "返利使用记录服务")
public interface IRebateUseLogApi {
    /**
     * 新增返利使用记录
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增返利使用记录", notes = "新增返利使用记录")
    RestResponse<Long> addRebateUseLog(@RequestBody RebateUseLogAddReqDto rebateUseLogAddReqDto);

    /**
     * 修改返利使用记录
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改返利使用记录", notes = "修改返利使用记录")
    RestResponse<Void> modifyRebateUseLog(@RequestBody RebateUseLogModifyReqDto rebateUseLogModifyReqDto);

    /**
     * 删除返利使用记录
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除返利使用记录", notes = "删除返利使用记录")
    RestResponse<Void> removeRebateUseLog(@PathVariable(value = "ids") String ids);

}
