/*
 * Declares a Spring Cloud OpenFeign client for the rule item endpoints under /v1/rule/item. It
 * calls the service named by the yundt.cube.center.promotion.api.name property, which defaults to
 * yundt-cube-center-promotion. When the url property is left empty, as it is by default, Feign
 * resolves the host from that service name. The contextId keeps this client's configuration apart
 * from other clients that share the same service name.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRuleItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "促销中心:活动规则适用商品服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v1/rule/item", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-IActivityRuleItemApi")
public interface IActivityRuleItemApi {

    @PostMapping(value = "")
    @ApiOperation(value = "新增活动规则适用商品", notes = "新增活动规则适用商品")
    RestResponse<Long> addActivityRuleItem(@RequestBody ActivityRuleItemReqDto addReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改活动规则适用商品", notes = "修改活动规则适用商品")
    RestResponse<Void> modifyActivityRuleItem(@RequestBody ActivityRuleItemReqDto modifyReqDto);

    /**
     * Example: ids "3,7" with instanceId 5 sends DELETE /v1/rule/item/3,7?instanceId=5. The ids
     * travel as one path string, not as a list.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除活动规则适用商品", notes = "删除活动规则适用商品，ids逗号分隔")
    RestResponse<Void> removeActivityRuleItem(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
