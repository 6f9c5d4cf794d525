package com.brasanor.yundt.dataengine.center.report.api.iservice.evaluate;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.iservice.dto.request.WorksheetOverviewBaseReqDto;
import com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response.WorksheetAnalyzeDynamicChartRespDto;
import com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response.WorksheetCountByConditionRespDto;
import com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response.WorksheetResolveDurationRespDto;
import com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response.WorksheetResponseDurationRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 工单概览
 */
@Api(tags = "工单客服统计：工单概览")
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}",
        path = "/dataengine-center-report/v1/iservice/admin/worksheet/worksheetOverview",
        url = "${dataengine.center.report.name.api:}")
public interface IWorksheetOverviewApi {
    /**
     * 按条件统计各种情况下的工单数
     */
    @PostMapping(value = "/countByCondition")
    @ApiOperation(value = "按条件统计各种情况下的工单数")
    RestResponse<WorksheetCountByConditionRespDto> countByCondition(@Valid @RequestBody WorksheetOverviewBaseReqDto worksheetOverviewBaseReqDto);

    /**
     * 首次响应时长分析
     */
    @PostMapping(value = "/analyzeResponseDuration")
    @ApiOperation(value = "首次响应时长分析")
    RestResponse<WorksheetResponseDurationRespDto> analyzeResponseDuration(@Valid @RequestBody WorksheetOverviewBaseReqDto worksheetOverviewBaseReqDto);

    /**
     * 工单解决时长分析
     */
    @PostMapping(value = "/analyzeResolveDuration")
    @ApiOperation(value = "工单解决时长分析")
    RestResponse<WorksheetResolveDurationRespDto> analyzeResolveDuration(@Valid @RequestBody WorksheetOverviewBaseReqDto worksheetOverviewBaseReqDto);

    /**
     * 工单动态分析
     */
    @PostMapping(value = "/analyzeDynamicChart")
    @ApiOperation(value = "工单动态分析")
    RestResponse<List<WorksheetAnalyzeDynamicChartRespDto>> analyzeDynamicChart(@Valid @RequestBody WorksheetOverviewBaseReqDto worksheetOverviewBaseReqDto);

}
