package com.brasanor.yundt.dataengine.center.report.api.iservice.evaluate;

import com.brasanor.rest.Page;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.iservice.dto.request.WorksheetCountByServiceReqDto;
import com.brasanor.yundt.dataengine.center.report.api.iservice.dto.request.WorksheetCountByServiceReqPageDto;
import com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response.WorksheetCountByServiceRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 工单客服统计
 */
@Api(tags = "工单客服统计：工单客服统计")
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}",
        path = "/dataengine-center-report/v1/iservice/admin/worksheet/worksheetServicerStatistics",
        url = "${dataengine.center.report.name.api:}")
public interface IWorksheetServicerStatisticsApi {
    /**
     * 工单客服统计
     */
    @PostMapping(value = "/countByService")
    @ApiOperation(value = "工单客服统计")
    RestResponse<Page<WorksheetCountByServiceRespDto>> countByService(@Valid @RequestBody WorksheetCountByServiceReqPageDto worksheetCountByServiceReqPageDto);

    /**
     * 工单客服统计导出
     */
    @PostMapping(value = "/countByServiceExport")
    @ApiOperation(value = "工单客服统计导出")
    RestResponse<List<WorksheetCountByServiceRespDto>> countByServiceExport(@Valid @RequestBody WorksheetCountByServiceReqDto worksheetCountByServiceReqDto);
}
