/*
 * Declares the remote contract for member level validity-period configuration under
 * /v1/memberLevelConfig. It covers creating a config, updating one by id, and changing the level
 * calculation time, and an OpenFeign proxy turns each into an HTTP call. Its default service name
 * and url property key differ from those of the other two interfaces, so configuration can point
 * it at a different host.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberLevelConfigCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberLevelConfigUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员-会员等级有效期配置 接口定义
 * </p>
 *
 */
@Api(tags = "会员中心：会员等级有效期配置")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberLevelConfig", url = "${yundt.cube.center.member.api:}")
public interface IMemberLevelConfigApi {

    /**
     * POST to the base path with no sub-path. The validated body describes the new config, and its
     * id comes back as a Long.
     */
    @PostMapping
    @ApiOperation(value = "新增会员等级有效期配置", notes = "新增会员等级有效期配置")
    RestResponse<Long> addMemberLevelConfig(@Valid @RequestBody MemberLevelConfigCreateReqDto memberLevelConfigCreateReqDto);

    @PutMapping("/{id}")
    @ApiOperation(value = "根据指定id修改等级有效期配置", notes = "根据指定id修改等级有效期配置")
    RestResponse<Void> modifyMemberLevelConfig(@NotNull(message = "id不能为空") @PathVariable(value = "id") Long id, @Valid @RequestBody MemberLevelConfigUpdateReqDto memberLevelConfigUpdateReqDto);

    /**
     * Both calculateTime and tenantId are required query parameters, for example PUT
     * /calculateLevelTask?calculateTime=3&tenantId=1. The call sends no body.
     */
    @PutMapping("/calculateLevelTask")
    @ApiOperation(value = "修改计算时间设置", notes = "修改计算时间设置")
    RestResponse<Void> updateCalculateLevelTask(@RequestParam(value = "calculateTime", required = true) Integer calculateTime, @RequestParam(value = "tenantId", required = true) Long tenantId);

}
