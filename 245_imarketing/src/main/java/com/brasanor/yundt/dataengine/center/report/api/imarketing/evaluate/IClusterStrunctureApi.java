/*
 * Declares an OpenFeign client for the crowd-structure data of marketing tasks in the report
 * service. Both calls POST a JSON request DTO with tenantId and instanceId headers. Their results
 * differ in shape: the general call returns a list of ClusterStrunctureBaseRespDto, while the city
 * call returns a single ClusterStrunctureBaseRespDto, so callers cannot handle the two results the
 * same way.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.evaluate;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.CityClusterStrunctureReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.ClusterStrunctureBaseReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.ClusterStrunctureBaseRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * The name and address resolve the same way as the other report clients: from
 * dataengine.center.report, which defaults to dataengine-center-report, plus a url property that
 * is empty by default. Requests go to /dataengine-center-report/v1/clusterStruncture plus the
 * method mapping, for example POST .../clusterStruncture/getCityClusterStruncture.
 */
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}",  path = "/dataengine-center-report/v1/clusterStruncture", url = "${dataengine.center.report.name.api:}")
@Api(tags = "营销任务：人群结构")
public interface IClusterStrunctureApi {
    /**
     * 人群结构通用数据
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param clusterStrunctureBaseReqDto json对象，封装参数
     * @return RestResponse<List<ClusterStrunctureBaseRespDto>>
     */
    @PostMapping(value = "/getClusterStruncture")
    @ApiOperation(value = "人群结构通用数据")
    RestResponse<List<ClusterStrunctureBaseRespDto>> getClusterStruncture(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody ClusterStrunctureBaseReqDto clusterStrunctureBaseReqDto);

    /**
     * 城市人群结构
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param cityClusterStrunctureReqDto json对象，封装参数
     * @return RestResponse<ClusterStrunctureBaseRespDto>
     */
    @PostMapping(value = "/getCityClusterStruncture")
    @ApiOperation(value = "城市人群结构")
    RestResponse<ClusterStrunctureBaseRespDto> getCityClusterStruncture(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody CityClusterStrunctureReqDto cityClusterStrunctureReqDto);

}
