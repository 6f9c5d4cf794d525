/*
 * Declares a Spring Cloud OpenFeign client that callers use to read H5 activity event statistics
 * from the report service at three levels of detail: per day, per hour, and real time for one
 * activity. Each call sends tenantId and instanceId as HTTP headers, and the service's answer
 * comes back wrapped in RestResponse. The daily and hourly queries POST a JSON body built from
 * their own request DTOs. The real-time query is a GET keyed only by actId in the path.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.evaluate;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.ActEventHhReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.ActEventUsrBhv1dReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.ActEventUsrBhv1dRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.ActEventUsrBhvHhRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.ActEventUsrBhvTdRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * Spring builds a proxy for this interface. The service name comes from the property
 * dataengine.center.report and defaults to dataengine-center-report. The url property defaults to
 * empty, and in that case OpenFeign resolves the service by name rather than using a fixed host.
 * Each method mapping is appended to the path prefix, so getUsrBhvTd with actId 7 is sent as GET
 * /dataengine-center-report/v1/actEvent/getUsrBhvTd/7.
 */
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}", path = "/dataengine-center-report/v1/actEvent", url = "${dataengine.center.report.name.api:}")
@Api(tags = "看评估：H5活动分析")
public interface IActEventTrackingApi {

    /**
     * 查询活动指标按天统计表
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param actEventUsrBhv1dReqDto json对象，封装参数
     * @return RestResponse<ActEventUsrBhv1dRespDto>
     */
    @PostMapping(value = "/getUsrBhv1d")
    @ApiOperation(value = "查询活动指标按天统计表")
    RestResponse<ActEventUsrBhv1dRespDto> getUsrBhv1d(@RequestHeader("tenantId")  Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody ActEventUsrBhv1dReqDto actEventUsrBhv1dReqDto);

    /**
     * 查询活动指标按小时统计表
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param actEventHhReqDto json对象，封装参数
     * @return RestResponse<ActEventUsrBhvHhRespDto>
     */
    @PostMapping(value = "/getUsrBhvHh")
    @ApiOperation(value = "查询活动指标按小时统计表")
    RestResponse<ActEventUsrBhvHhRespDto> getUsrBhvHh(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody ActEventHhReqDto actEventHhReqDto);

    /**
     * 查询活动指标实时统计表
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param actId      活动ID
     * @return RestResponse<ActEventUsrBhvTdRespDto>
     */

    @GetMapping(value = "/getUsrBhvTd/{actId}")
    @ApiOperation(value = "查询活动指标实时统计表")
    RestResponse<ActEventUsrBhvTdRespDto> getUsrBhvTd(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @PathVariable(value = "actId") Long actId);
}
