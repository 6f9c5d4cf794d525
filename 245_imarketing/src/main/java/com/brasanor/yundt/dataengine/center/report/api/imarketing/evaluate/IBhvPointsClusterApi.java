/*
 * Declares an OpenFeign client for the crowd-structure breakdown of behaviour-points members in
 * the report service. Both calls POST a JSON request DTO with tenantId and instanceId as headers
 * and return a list inside RestResponse. The general call yields BhvPointsBaseClusterRespDto
 * entries. The city-only call takes its own request DTO and yields tag/value entries.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.evaluate;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.BhvPointsBaseClusterReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.BhvPointsCityClusterReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.BhvPointsBaseClusterRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.BhvPointsClusterTagValueRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * The service name comes from dataengine.center.report and defaults to dataengine-center-report. A
 * fixed address can be set through a url property that defaults to empty. Both mappings sit under
 * /dataengine-center-report/v1/bhvPointsCluster, so the city call is sent as POST
 * .../bhvPointsCluster/getBhvPointsCityCluster.
 */
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}",  path = "/dataengine-center-report/v1/bhvPointsCluster", url = "${dataengine.center.report.name.api:}")
@Api(tags = "会员积分:行为积分人群结构")
public interface IBhvPointsClusterApi {
    /**
     * 人群结构数据
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param bhvPointsBaseClusterReqDto json对象，封装参数
     * @return RestResponse<List<BhvPointsBaseClusterRespDto>>
     */
    @PostMapping(value = "/getBhvPointsBaseCluster")
    @ApiOperation(value = "通用获取人群结构数据集合")
    RestResponse<List<BhvPointsBaseClusterRespDto>> getBhvPointsBaseCluster(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody BhvPointsBaseClusterReqDto bhvPointsBaseClusterReqDto);

    /**
     * 只获取城市人群结构数据
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param bhvPointsCityClusterReqDto json对象，封装参数
     * @return RestResponse<List<BhvPointsClusterTagValueRespDto>>
     */
    @PostMapping(value = "/getBhvPointsCityCluster")
    @ApiOperation(value = "获取城市人群结构数据")
    RestResponse<List<BhvPointsClusterTagValueRespDto>> getBhvPointsCityCluster(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody BhvPointsCityClusterReqDto bhvPointsCityClusterReqDto);
}
