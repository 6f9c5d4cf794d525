/*
 * Feign client with a single GET that fetches the overlap rules of one activity template from the
 * promotion service, under /v2/activity-overlap-rule. The rules come back as a list inside a
 * RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityOverlapRuleRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "促销中心:活动叠加规则查询服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/activity-overlap-rule", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-query-IActivityOverlapRuleQueryApi")
public interface IActivityOverlapRuleQueryApi {

    /**
     * Example: activityTpId 12 becomes GET /v2/activity-overlap-rule/12.
     */
    @GetMapping(value = "/{activityTpId}")
    @ApiOperation(value = "根据活动模板id查询叠加规则", notes = "根据活动模板id查询叠加规则")
    RestResponse<List<ActivityOverlapRuleRespDto>> queryByActivityTpId(@PathVariable("activityTpId") Long activityTpId);
}
