package com.brasanor.yundt.dataengine.center.report.api.imarketing.evaluate;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.AssocMbrStatBaseReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.AssocKeyMetricDfRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.AssocKeyMetricDiRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.AssocMbrStatDfRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.AssocMbrStatDiRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.AssocMbrStatMiRespDto;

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
 * 潜客总览接口
 */
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}",path = "/dataengine-center-report/v1/sneakGuestOverview",url = "${dataengine.center.report.name.api:}")
@Api(tags = "会员管理：潜客总览")
public interface ISneakGuestOverviewApi {

    /**
     * 查询实时关键指标
     * @return 成功
     */
    @GetMapping(value="/getKeyMetricDf")
    @ApiOperation(value="查询实时关键指标")
    RestResponse<AssocKeyMetricDfRespDto> getKeyMetricDf(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId);
    /**
     * 查询昨日关键指标
     * @return 成功
     */
    @GetMapping(value="/getKeyMetricDi")
    @ApiOperation(value="查询昨日关键指标")
    RestResponse<AssocKeyMetricDiRespDto> getKeyMetricDi(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId);
    /**
     * 查询各渠道潜客数据
     * @return 查询各渠道潜客数据
     */
    @GetMapping(value="/getAssocMbrStatDf")
    @ApiOperation(value="查询各渠道潜客数据")
    RestResponse<List<AssocMbrStatDfRespDto>> getAssocMbrStatDf(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId);
    /**
     * 获取按天潜客情况
     *  @param reqDto 业务数据
     * @return 成功
     */
    @PostMapping(value="/getAssocMbrStatDi")
    @ApiOperation(value="获取按天潜客情况")
    RestResponse<List<AssocMbrStatDiRespDto>> getAssocMbrStatDi(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody AssocMbrStatBaseReqDto reqDto);
    /**
     * 获取按月潜客情况
     *  @param reqDto 业务数据
     * @return 成功
     */
    @PostMapping(value="/getAssocMbrStatMi")
    @ApiOperation(value="获取按月潜客情况")
    RestResponse<List<AssocMbrStatMiRespDto>> getAssocMbrStatMi(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody AssocMbrStatBaseReqDto reqDto);
}
