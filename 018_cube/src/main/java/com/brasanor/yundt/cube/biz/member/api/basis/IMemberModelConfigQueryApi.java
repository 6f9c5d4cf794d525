/*
 * Reads and updates the points expiry and clearing configuration held by the member center, under
 * /v1/memberModelConfig. The same PointsExpiredAndCleanRespDto type serves as both the read result
 * and the update body.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointsExpiredAndCleanRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberModelConfigQueryApi", name="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberModelConfig", url="${yundt.cube.center.member.api:}")
@Api(tags="配置中心：积分配置")
public interface IMemberModelConfigQueryApi {

    /**
     * Returns the configured clearing time as a String payload rather than a date type.
     */
    @GetMapping(value="/queryCleanDate")
    @ApiOperation(value="查询配置的积分清零时间", notes="查询配置的积分清零时间")
    RestResponse<String> queryPointsCleanTime();

    /**
     * Marked deprecated, so callers get a compile warning, but the endpoint mapping stays active.
     */
    @Deprecated
    @GetMapping(value="/queryPointExpiredAndCleanConfig")
    @ApiOperation(value="获取积分清零的配置", notes="获取积分清零的配置")
    RestResponse<PointsExpiredAndCleanRespDto> queryPointExpiredAndCleanConfig();

    @PostMapping(value="/updatePointExpiredAndCleanConfig")
    @ApiOperation(value="修改积分清零的配置", notes="修改积分清零的配置")
    RestResponse<String> updatePointExpiredAndCleanConfig(@RequestBody PointsExpiredAndCleanRespDto config);
}
