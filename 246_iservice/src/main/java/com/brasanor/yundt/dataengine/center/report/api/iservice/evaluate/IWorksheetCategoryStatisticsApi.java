package com.brasanor.yundt.dataengine.center.report.api.iservice.evaluate;

import com.brasanor.rest.Page;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.iservice.dto.request.WorksheetCountByCategoryReqDto;
import com.brasanor.yundt.dataengine.center.report.api.iservice.dto.request.WorksheetCountByCategoryReqPageDto;
import com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response.WorksheetCategoryBaseRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 工单分类统计
 */
@Api(tags = "工单客服统计：工单分类统计")
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}",
path = "/dataengine-center-report/v1/iservice/admin/worksheet/worksheetCategoryStatistics",
        url = "${dataengine.center.report.name.api:}")
public interface IWorksheetCategoryStatisticsApi {
    /**
     * 工单分类统计
     */
    @PostMapping(value = "/countByCategory")
    @ApiOperation(value = "工单分类统计")
    RestResponse<Page<WorksheetCategoryBaseRespDto>> countByCategory(@Valid @RequestBody WorksheetCountByCategoryReqPageDto worksheetCountByCategoryReqPageDto);

    /**
     * 工单分类统计导出
     */
    @PostMapping(value = "/countByCategoryExport")
    @ApiOperation(value = "工单分类统计导出")
    RestResponse<List<WorksheetCategoryBaseRespDto>> countByCategoryExport(@Valid @RequestBody WorksheetCountByCategoryReqDto worksheetCountByCategoryReqDto);
}
