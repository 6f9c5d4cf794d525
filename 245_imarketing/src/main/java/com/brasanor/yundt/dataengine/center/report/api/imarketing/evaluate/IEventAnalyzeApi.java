package com.brasanor.yundt.dataengine.center.report.api.imarketing.evaluate;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.AnalyzerReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.EventAnalyzerRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * <p>
 * 事件分析查询
 * </p>
 *
 */
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}", path = "/dataengine-center-report/v1/event", url = "${dataengine.center.report.name.api:}")
@Api(tags = "看评估：事件分析")
public interface IEventAnalyzeApi {

    /**
     * 关键指标
     */
    @PostMapping(value = "/metric")
    @ApiOperation(value = "事件营销", notes = "事件营销关键指标")
    RestResponse<EventAnalyzerRespDto> getKeyMetric(@RequestHeader(value = "tenantId") Long tenantId, @RequestHeader(value = "instanceId") Long instanceId, @RequestBody AnalyzerReqDto analyzerReqDto);

}
