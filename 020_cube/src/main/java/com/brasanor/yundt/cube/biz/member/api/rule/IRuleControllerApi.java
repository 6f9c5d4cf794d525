/*
 * Declares a Feign client that calls the member center over HTTP; the target service name comes
 * from a property with a default, and the url property defaults to empty, so the call is routed by
 * service name.
 */
package com.brasanor.yundt.cube.biz.member.api.rule;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.rule.dto.RuleEssentialDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * (RuleController)表控制层
 *
 */
@Api(tags = "会员中心：规则引擎流程执行接口api")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/ruleController", url = "${yundt.cube.center.member.api:}",contextId = "com-brasanor-yundt-cube-biz-member-api-operation-IRuleControllerApi")
public interface IRuleControllerApi {

    /**
     * Posts the rule essentials as a JSON body to /v1/ruleController/eventPool/handle; the Void
     * payload means callers learn only the response status.
     */
    @ApiOperation(value = "事件池规则执行入口", notes = "事件池规则执行入口")
    @PostMapping("eventPool/handle")
    RestResponse<Void> eventPoolHandle(@RequestBody RuleEssentialDto ruleEssentialDto);

}
