package com.brasanor.yundt.dataengine.center.report.api.imarketing.evaluate;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.AnalyzerReqDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.CouponAnalyzerRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * <p>
 * 优惠券相关分析查询
 * </p>
 *
 */
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}", path = "/dataengine-center-report/v1/coupon", url = "${dataengine.center.report.name.api:}")
@Api(tags = "看评估：主动营销-优惠券分析")
public interface ICouponAnalyzeApi {

    /**
     * 关键指标
     */
    @PostMapping(value = "/metric")
    @ApiOperation(value = "关键指标", notes = "通过活动ID获取关键指标")
    RestResponse<CouponAnalyzerRespDto> getKeyMetric(@RequestHeader(value = "tenantId") Long tenantId, @RequestHeader(value = "instanceId") Long instanceId, @RequestBody AnalyzerReqDto analyzerReqDto);

}
