/*
 * Declares a Feign client for limit rules under /v1/limit. setRule PUTs a SetLimitRuleReqDto as
 * JSON. getRule also uses PUT, takes the key as a query parameter and returns the rule as a
 * string. isBeLimit posts the limit labels as a raw string body, with the key and template class
 * path as query parameters, and returns whether the call is limited.
 */
package com.brasanor.yundt.cube.biz.member.api.limit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.limit.dto.request.SetLimitRuleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The separate contextId keeps this client apart from ICountApi, which uses the same service name
 * and path.
 */
@Api(tags = "会员中心：限制服务接口api")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/limit", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-limit-ILimitApi")
public interface ILimitApi {

    /**
     *设置规则
     */
    @PutMapping("setRule")
    @ApiOperation(value = "设置限制与重置规则", notes = "设置限制与重置规则")
    RestResponse<Boolean> setRule(@RequestBody SetLimitRuleReqDto reqDto);

    /**
     *获取规则
     */
    @PutMapping("getRule")
    @ApiOperation(value = "获取限制规则", notes = "获取限制规则")
    RestResponse<String> getRule(@RequestParam("key") String key);

    /**
     *判断是否被拦截
     */
    @PostMapping("isBeLimit")
    @ApiOperation(value = "是否被限制", notes = "是否被限制")
    RestResponse<Boolean> isBeLimit(@RequestParam("key") String key, @RequestParam("templateClassPath") String templateClassPath, @RequestBody String limitLabels);


}
