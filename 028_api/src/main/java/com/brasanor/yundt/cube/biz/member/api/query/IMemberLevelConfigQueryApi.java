/*
 * Declares the Feign client for member-level validity settings under /v1/memberLevelConfig: the
 * settings for one level model and a tenant's level-calculation time. Its default service name
 * differs from the one used by the info and points clients, so they can resolve to different
 * services unless the property is set.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberLevelConfigRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员等级有效配置 Query查询
 * </p>
 */
@Api(tags = "会员中心：会员等级有效期配置")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberLevelConfig", url = "${yundt.cube.center.member.api:}")
public interface IMemberLevelConfigQueryApi {

    /**
     * Maps to the bare base path. Only memberModelId carries a non-null constraint, but tenantId
     * and instanceId are still required query parameters.
     */
    @GetMapping
    @ApiOperation(value = "根据等级di查询会员等级有效期配置", notes = "根据等级di查询会员等级有效期配置")
    RestResponse<MemberLevelConfigRespDto> queryMemberLevelConfigDetail(@NotNull(message = "memberModelId不允许为空") @RequestParam(value = "memberModelId") Long memberModelId,
                                                                        @RequestParam(value = "tenantId") Long tenantId,
                                                                        @RequestParam(value = "instanceId") Long instanceId
    );

    @GetMapping("/calculateLevelTask")
    @ApiOperation(value = "查询计算时间设置", notes = "查询计算时间设置")
    RestResponse<Integer> queryCalculateLevelTask(@RequestParam(value = "tenantId", required = true) Long tenantId);
}
