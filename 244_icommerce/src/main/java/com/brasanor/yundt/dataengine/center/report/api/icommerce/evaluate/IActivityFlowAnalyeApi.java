package com.brasanor.yundt.dataengine.center.report.api.icommerce.evaluate;

import com.brasanor.rest.Page;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ActivityAnalyeByPagePageReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ActivityAnalyeByShopPageReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ActivityAnalyeBySourcePageReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ActivityOverviewBaseReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ActivityAnalyeByPageRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ActivityAnalyeByShopRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ActivityAnalyeBySourceRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ActivityOverviewDetailRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ActivityOverviewRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 流量分析Api
 */

@FeignClient(name = "${dataengine.center.report:dataengine-center-report}", path = "/dataengine-center-report/v1/icommerce/activityflow/analyze",
        url = "${dataengine.center.report.name.api:}")
@Api(tags = "流量分析")
public interface IActivityFlowAnalyeApi {

    /**
     * 概览
     */
    @GetMapping("/activityOverview")
    @ApiOperation("商城流量概览")
    RestResponse<ActivityOverviewRespDto> activityOverview(@Valid ActivityOverviewBaseReqDto reqDto);

    /**
     * 概览详情
     */
    @GetMapping("/activityOverviewDetail")
    @ApiOperation("商城流量概览详情")
    RestResponse<List<ActivityOverviewDetailRespDto>> activityOverviewDetail(@Valid ActivityOverviewBaseReqDto reqDto);

    /**
     * 访问来源分析
     */
    @GetMapping("/activityAnalyeBySource")
    @ApiOperation("访问来源分析")
    RestResponse<Page<ActivityAnalyeBySourceRespDto>> activityAnalyeBySource(@Valid ActivityAnalyeBySourcePageReqDto reqDto);

    /**
     * 店铺流量分析
     */
    @GetMapping("/activityAnalyeByShop")
    @ApiOperation("店铺流量分析")
    RestResponse<Page<ActivityAnalyeByShopRespDto>> activityAnalyeByShop(@Valid ActivityAnalyeByShopPageReqDto reqDto);

    /**
     * 页面访问分析
     */
    @GetMapping("/activityAnalyeByPage")
    @ApiOperation("页面访问分析")
    RestResponse<Page<ActivityAnalyeByPageRespDto>> activityAnalyeByPage(@Valid ActivityAnalyeByPagePageReqDto reqDto);
}
