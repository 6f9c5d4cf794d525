/*
 * Declares an OpenFeign client for the report service's behaviour-points analysis, split into two
 * groups of calls. Three GET calls (accumulated total, day-on-day change and week-on-week change)
 * share one key: a String ruleId and an Integer ruleType placed as consecutive path segments. Four
 * POST calls send a JSON request DTO and return lists. The daily series and the hourly accumulated
 * series reuse the same BhvPointsBaseReqDto, while the two monthly member queries each take their
 * own DTO. Every call carries tenantId and instanceId as headers and receives its result inside
 * RestResponse.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.evaluate;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.BhvPointsBaseReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.BhvPointsMbrDistMiReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.BhvPointsMbrMiReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.BhvPointsCntHiRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.BhvPointsDfRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.BhvPointsDiChangeRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.BhvPointsDiRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.BhvPointsMbrDistMiRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.BhvPointsMbrMiRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.BhvPointsWiChangeRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * The proxy resolves its target from the property dataengine.center.report, which defaults to
 * dataengine-center-report. The url property is empty by default and, when set, supplies a fixed
 * address instead. Each mapping is prefixed with /dataengine-center-report/v1/bhvPoints. For the
 * GET calls, the order of the two path variables decides what the server reads: getBhvPointsDf
 * with ruleId R1 and ruleType 2 becomes GET .../v1/bhvPoints/getBhvPointsDf/R1/2. Swapping the
 * placeholders in a mapping would therefore hand the rule type to the server as the rule id.
 * Because ruleId is a String, OpenFeign URL-encodes it before inserting it into the segment.
 */
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}",  path = "/dataengine-center-report/v1/bhvPoints", url = "${dataengine.center.report.name.api:}")
@Api(tags = "会员积分:行为积分分析")
public interface IBhvPointsApi {

    /**
     * 获取累计行为积分数据
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param ruleId 规则code
     * @param ruleType 规则类型
     * @return RestResponse<BhvPointsDfRespDto>
     */
    @GetMapping(value = "/getBhvPointsDf/{ruleId}/{ruleType}")
    @ApiOperation(value = "获取累计行为积分数据")
    RestResponse<BhvPointsDfRespDto> getBhvPointsDf(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @PathVariable("ruleId") String ruleId, @PathVariable("ruleType") Integer ruleType);

    /**
     * 获取行为积分天环比数据
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param ruleId 规则code
     * @param ruleType 规则类型
     * @return RestResponse<BhvPointsDiChangeRespDto>
     */
    @GetMapping(value = "/getBhvPointsDiChange/{ruleId}/{ruleType}")
    @ApiOperation(value = "获取行为积分天环比数据")
    RestResponse<BhvPointsDiChangeRespDto> getBhvPointsDiChange(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @PathVariable("ruleId") String ruleId, @PathVariable("ruleType") Integer ruleType);

    /**
     * 获取行为积分周环比数据
     *
     * @param tenantId   租户id
     * @param instanceId 实例ID
     * @param ruleId     规则code
     * @param ruleType   规则类型
     * @return RestResponse<BhvPointsWiChangeRespDto>
     */
    @GetMapping(value = "/getBhvPointsWiChange/{ruleId}/{ruleType}")
    @ApiOperation(value = "获取行为积分周环比数据")
    RestResponse<BhvPointsWiChangeRespDto> getBhvPointsWiChange(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @PathVariable("ruleId") String ruleId, @PathVariable("ruleType") Integer ruleType);

    /**
     * 获取按天行为积分数据
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param bhvPointsBaseReqDto json对象，封装传参
     * @return RestResponse<List<BhvPointsDiRespDto>>
     */
    @PostMapping(value = "/getBhvPointsDi")
    @ApiOperation(value = "获取按天行为积分数据")
    RestResponse<List<BhvPointsDiRespDto>> getBhvPointsDi(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody BhvPointsBaseReqDto bhvPointsBaseReqDto);

    /**
     * 获取按小时行为积分累计数据
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param bhvPointsBaseReqDto json对象，封装传参
     * @return RestResponse<List<BhvPointsCntHiRespDto>>
     */
    @PostMapping(value = "/getBhvPointsCntHi")
    @ApiOperation(value = "获取按小时行为积分累计数据")
    RestResponse<List<BhvPointsCntHiRespDto>> getBhvPointsCntHi(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody BhvPointsBaseReqDto bhvPointsBaseReqDto);

    /**
     * 获取按月行为积分发放量会员分布数据
     *
     * @param tenantId 租户id
     * @param instanceId 实例ID
     * @param bhvPointsMbrDistMiReqDto json对象，封装传参
     * @return RestResponse<List<BhvPointsMbrDistMiRespDto>>
     */
    @PostMapping(value = "/getBhvPointsMbrDistMi")
    @ApiOperation(value = "获取按月行为积分发放量会员分布数据")
    RestResponse<List<BhvPointsMbrDistMiRespDto>> getBhvPointsMbrDistMi(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody BhvPointsMbrDistMiReqDto bhvPointsMbrDistMiReqDto);

    /**
     * 获取按月会员发放积分数据
     *
     * @param instanceId 实例ID
     * @param tenantId 租户id
     * @param bhvPointsMbrMiReqDto json对象，封装传参
     * @return RestResponse<List<BhvPointsMbrMiRespDto>>
     */
    @PostMapping(value = "/getBhvPointsMbrMi")
    @ApiOperation(value = "获取按月会员发放积分数据")
    RestResponse<List<BhvPointsMbrMiRespDto>> getBhvPointsMbrMi(@RequestHeader("tenantId") Long tenantId, @RequestHeader("instanceId") Long instanceId, @Valid @RequestBody BhvPointsMbrMiReqDto bhvPointsMbrMiReqDto);
}
