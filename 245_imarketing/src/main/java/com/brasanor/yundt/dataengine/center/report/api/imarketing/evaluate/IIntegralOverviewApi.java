package com.brasanor.yundt.dataengine.center.report.api.imarketing.evaluate;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.PointsStatDfReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.PointTdRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.PointsStatDfRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.PointsStatMfRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * @Description: 积分总览
 **/
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}", path = "/dataengine-center-report/v1/integralOverview", url = "${dataengine.center.report.name.api:}")
@Api(tags = "积分管理：积分总览")
public interface IIntegralOverviewApi {

    /**
     * 查询积分总览实时表
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @return RestResponse<PointTdRespDto>
     */

    @GetMapping(value = "/getPointsTd")
    @ApiOperation(value = "查询积分总览实时表")
    RestResponse<PointTdRespDto> getPointsTd(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId);

    /**
     * 获取昨日积分情况
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @return RestResponse<PointsStatDfRespDto>
     */

    @GetMapping(value = "/getLastPoint")
    @ApiOperation(value = "获取昨日积分情况")
    RestResponse<PointsStatDfRespDto> getLastPoint(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId);

    /**
     * 获取按天积分情况
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param dto dto
     * @return RestResponse<List<PointsStatDfRespDto>>
     */

    @PostMapping(value = "/getPointByDay")
    @ApiOperation(value = "获取按天积分情况")
    RestResponse<List<PointsStatDfRespDto>> getPointByDay(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody PointsStatDfReqDto dto);

    /**
     * 获取按月积分情况
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param dto dto
     * @return RestResponse<List<PointsStatMfRespDto>>
     */
    @PostMapping(value = "/getPointByMonth")
    @ApiOperation(value = "获取按月积分情况")
    RestResponse<List<PointsStatMfRespDto>> getPointByMonth(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody PointsStatDfReqDto dto);

}
