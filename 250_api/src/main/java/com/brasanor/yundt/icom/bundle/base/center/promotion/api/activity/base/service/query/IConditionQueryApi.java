/*
 * Feign client for condition lookups under /v2/condition. It returns bare lists, not RestResponse
 * wrappers. Each list of activity ids is sent as repeated query parameters, together with a
 * condition template id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "促销中心:条件结果查询服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/condition", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-query-IConditionQueryApi")
public interface IConditionQueryApi {

    /**
     * The template id is a primitive long here, so it cannot be null. Per the note, passing 0 or
     * any negative number asks for all conditions of the given activities.
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据活动ids和条件模板id查询条件", notes = "conditionTemplateId小于等于0时查询全部条件")
    List<ConditionRespDto> queryConditions(@RequestParam("acIds") List<Long> acIds, @RequestParam("conditionTemplateId") long conditionTemplateId);

    /**
     * Unlike queryConditions, this takes a boxed Long template id, and its id parameter is named
     * activityId rather than acIds.
     */
    @GetMapping(value = "/activitys")
    @ApiOperation(value = "根据活动ids和条件模板id批量查询条件", notes = "根据活动ids和条件模板id批量查询条件")
    List<ConditionRespDto> queryConditionListByActivitys(@RequestParam("activityId") List<Long> activityId, @RequestParam("conditionTemplateId") Long conditionTemplateId);
}
