/*
 * Declares a Feign client that reads reporting data from the marketing center under
 * /v1/marketing/data. One call returns per-column active-marketing figures for a time window, and
 * the other returns coupon-usage report rows over a number of days; both can be scoped by an
 * optional application instance id.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.BocColumnDataRespDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.BocReportDataRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * As in the other marketing clients, an empty url property means the target is resolved by the
 * service name, which defaults to yundt-cube-center-marketing.
 */
@Api(tags = "营销中心：提供boc报表数据查询api")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-marketing-api-common-service-IMarketingBocReportQueryApi",
        name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}",
        path = "/v1/marketing/data", url = "${yundt.cube.center.marketing.api:}")
public interface IMarketingBocReportQueryApi {

    /**
     * All three parameters are optional (required = false), and startTime and endTime travel as
     * plain strings, so their format is set by the serving side and nothing here checks it.
     */
    @GetMapping(value = "/column")
    @ResponseBody
    @ApiOperation(value = "栏位查询主动营销数据", notes = "栏位查询主动营销数据")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "instanceId", value = "应用实例", paramType = "query", dataType = "Long"),
        @ApiImplicitParam(name = "startTime", value = "开始时间", paramType = "query", dataType = "string"),
        @ApiImplicitParam(name = "endTime", value = "结束时间", paramType = "query", dataType = "string")
    })
    RestResponse<List<BocColumnDataRespDto>> queryMarketingData(
            @RequestParam(value = "instanceId", required = false) Long instanceId,
            @RequestParam(value = "startTime", required = false) String startTime,
            @RequestParam(value = "endTime", required = false) String endTime);

    /**
     * day is optional, and Spring MVC binding gives it the value 7 when the request carries no day
     * parameter; instanceId, as in the column query, may be left out.
     */
    @GetMapping(value = "/report")
    @ResponseBody
    @ApiOperation(value = "查询优惠券使用报表数据", notes = "查询优惠券使用报表数据")
    RestResponse<List<BocReportDataRespDto>> queryCouponUseReport(
            @RequestParam(value = "instanceId", required = false) Long instanceId,
            @RequestParam(value = "day", required = false, defaultValue = "7") Integer day);
}
