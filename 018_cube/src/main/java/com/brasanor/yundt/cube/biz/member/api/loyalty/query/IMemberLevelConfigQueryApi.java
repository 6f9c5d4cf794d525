/*
 * Declares a Feign client for member level validity configuration on the member center, rooted at
 * /v1/memberLevelConfig. The service name comes from a property with a default. The url property
 * defaults to empty, so the target is taken from the service name unless a url is set. One call
 * reads the configuration of a member model, optionally narrowed by tenant and instance. The other
 * reads a tenant's calculation-time setting as an Integer. Both are GET requests with query
 * parameters and return the result wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.MemberLevelConfigRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * IMemberLevelConfigQueryApi
 * </p>
 *
 *
 */
@Api(tags = "会员中心：会员等级有效期配置")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberLevelConfig", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IMemberLevelConfigQueryApi")
public interface IMemberLevelConfigQueryApi {

    /**
     * 根据等级id查询会员等级有效期配置
     * @param memberModelId
     * @param tenantId
     * @param instanceId
     * @return
     */
    @GetMapping
    @ApiOperation(value = "根据等级id查询会员等级有效期配置", notes = "根据等级id查询会员等级有效期配置")
    @ApiImplicitParams({
            // Only memberModelId is required and checked with @NotNull. tenantId and instanceId
            // are marked required = false, so a call may leave them null.
            @ApiImplicitParam(name = "memberModelId", value = "会员体系id", dataType = "long", paramType = "query", required = true),
            @ApiImplicitParam(name = "tenantId", value = "租户id", dataType = "long", paramType = "query"),
            @ApiImplicitParam(name = "instanceId", value = "实例id", dataType = "long", paramType = "query")
    })
    RestResponse<MemberLevelConfigRespDto> queryMemberLevelConfigDetail(@NotNull(message = "memberModelId不允许为空")@RequestParam("memberModelId") Long memberModelId,
                                                                                    @RequestParam(value = "tenantId", required = false) Long tenantId,
                                                                                    @RequestParam(value = "instanceId", required = false) Long instanceId);

    /**
     * 根据租户id查询计算时间设置
     * @param tenantId
     * @return
     */
    @GetMapping("/calculateLevelTask")
    @ApiOperation(value = "查询计算时间设置", notes = "查询计算时间设置")
    @ApiImplicitParam(name = "tenantId", value = "租户id", dataType = "long", paramType = "query", required = true)
    RestResponse<Integer> queryCalculateLevelTask(@RequestParam("tenantId") Long tenantId);
}
