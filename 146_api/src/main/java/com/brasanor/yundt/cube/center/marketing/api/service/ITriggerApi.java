/*
 * Feign client for triggers at /v2/trigger: add, update and logical delete. Add and update send a
 * TriggerReqDto marked for validation, and update and delete address the trigger by a path id
 * constrained to at least 1. Add returns a Long, and the others return an empty RestResponse.
 */
package com.brasanor.yundt.cube.center.marketing.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.TriggerReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Uses the same service-name and optional url properties as the other marketing clients.
 */
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/trigger", url = "${yundt.cube.center.marketing.api:}")
@Api(tags = "营销中心：触发器API")
public interface ITriggerApi {
    /**
     * 配置触发器
     */
    @PostMapping("")
    @ResponseBody
    @ApiOperation(value = "新增触发器", notes = "新增触发器")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "dto", value = "触发器DTO", dataType = "TriggerReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> addTrigger(@Valid @RequestBody TriggerReqDto triggerReqDto);

    /**
     * Updates by PUT on /v2/trigger/{id}, so id 12 gives /v2/trigger/12. The delete mapping below
     * omits the leading slash, which the Spring MVC contract adds, so it resolves to the same
     * /v2/trigger/{tId} shape.
     */
    @PutMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "修改触发器", notes = "修改触发器")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "id", value = "触发器编号ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "dto", value = "触发器DTO", dataType = "TriggerReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> modifyTrigger(@Valid @Min(value = 1, message = "触发器ID不能小于1") @PathVariable(name = "id") Long id, @Valid @RequestBody TriggerReqDto triggerReqDto);

    /**
     * 删除触发器
     */
    @DeleteMapping("{tId}")
    @ResponseBody
    @ApiOperation(value = "删除触发器", notes = "逻辑删除")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "tId", value = "触发器编号ID", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> deleteTrigger(@Min(value = 1, message = "触发器ID不能小于1") @PathVariable(name = "tId") Long tId);
}
