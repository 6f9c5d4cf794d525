/*
 * Declares a Feign client for rule-engine limit rules on the member center, using the same
 * service-name and url properties as the other member clients. All three calls share one base path
 * and one DTO type.
 */
package com.brasanor.yundt.cube.biz.member.api.rule;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.rule.dto.RuleLimitDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * (RuleLimit)表控制层
 *
 */
@Api(tags = "会员中心：规则引擎限制接口api")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/ruleLimit", url = "${yundt.cube.center.member.api:}",contextId = "com-brasanor-yundt-cube-biz-member-api-operation-IRuleLimitApi")
public interface IRuleLimitApi {

    /**
     * Sends the new limit rule as a JSON POST body to /v1/ruleLimit.
     */
    @ApiOperation(value = "新增规则引擎限制规则", notes = "新增规则引擎限制规则")
    @PostMapping
    RestResponse<Void> insert(@RequestBody RuleLimitDto ruleLimitDto);

    /**
     * Uses PUT on the same path as insert, so only the HTTP method tells them apart.
     */
    @ApiOperation(value = "更新规则引擎限制规则", notes = "更新规则引擎限制规则")
    @PutMapping
    RestResponse<Void> update(@RequestBody RuleLimitDto ruleLimitDto);

    /**
     * The lookup criteria go in the request body of a GET, as the same DTO type that insert and
     * update send.
     */
    @ApiOperation(value = "查询规则引擎限制规则", notes = "查询规则引擎限制规则")
    @GetMapping
    RestResponse<RuleLimitDto> get(@RequestBody RuleLimitDto ruleLimitDto);

}
