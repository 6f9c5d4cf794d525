package com.brasanor.yundt.dataengine.center.report.api.imarketing.evaluate;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.CouponTemplateChannelChargeRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.CouponTemplateShopChargeRankRespDto;
import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response.CouponTemplateUseMetricRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * <p>
 * 券模板管理-使用情况
 * </p>
 *
 */
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}", path = "/dataengine-center-report/v1/coupon/template", url = "${dataengine.center.report.name.api:}")
@Api(tags = "券管理：券模板管理-使用总览")
public interface ICouponTemplateManageApi {

    /**
     * 关键指标
     */
    @GetMapping(value = "/use/metric/{templateId}")
    @ApiOperation(value = "关键指标", notes = "券模板使用关键指标")
    RestResponse<CouponTemplateUseMetricRespDto> getKeyMetric(@RequestHeader(value = "tenantId") Long tenantId, @RequestHeader(value = "instanceId") Long instanceId, @PathVariable(value = "templateId") String templateId);

    /**
     * 渠道核销占比
     */
    @GetMapping(value = "/channel/charge/percent/{templateId}")
    @ApiOperation(value = "渠道核销占比", notes = "渠道核销占比")
    RestResponse<List<CouponTemplateChannelChargeRespDto>> getChannelChargePercent(@RequestHeader(value = "tenantId") Long tenantId, @RequestHeader(value = "instanceId") Long instanceId, @PathVariable(value = "templateId") String templateId);

    /**
     * 门店核销排行
     */
    @GetMapping(value = "/shop/charge/rank/{templateId}/{top}")
    @ApiOperation(value = "门店核销排行", notes = "门店核销排行")
    RestResponse<List<CouponTemplateShopChargeRankRespDto>> getShopChargeRank(@RequestHeader(value = "tenantId") Long tenantId, @RequestHeader(value = "instanceId") Long instanceId, @PathVariable(value = "templateId") String templateId, @PathVariable(value = "top") Integer top);

}
