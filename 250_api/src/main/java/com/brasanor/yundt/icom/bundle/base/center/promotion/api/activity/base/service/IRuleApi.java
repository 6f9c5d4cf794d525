/*
 * Declares a Feign client for the rule endpoints under /v2/rule: create, update, logical delete,
 * and switching a rule on or off. addRule returns the new rule's Long id, and every other method
 * needs that id as its path variable. enableRule and disableRule are separate PUTs to
 * /{ruleId}/enable and /{ruleId}/disable that carry no body, so the caller sends only the id and
 * no rule content.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.RuleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = "促销中心:规则编辑API")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-IRuleApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v2/rule", url = "${yundt.cube.center.promotion.api:}")
public interface IRuleApi {

    @PostMapping(value = {""})
    @ResponseBody
    @ApiOperation(value = "新增规则", notes = "新增规则")
    RestResponse<Long> addRule(@Valid @RequestBody RuleReqDto ruleReqDto);

    @PutMapping(value = {"/{ruleId}"})
    @ResponseBody
    @ApiOperation(value = "修改规则", notes = "修改规则")
    RestResponse<String> modifyRule(@PathVariable("ruleId") long ruleId, @Valid @RequestBody RuleReqDto ruleReqDto);


    @DeleteMapping(value = {"/{ruleId}"})
    @ResponseBody
    @ApiOperation(value = "删除规则", notes = "逻辑删除")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ruleId", value = "规则编号ID", dataType = "Long", paramType = "path", required = true)})
    RestResponse<String> deleteRule(@Min(value = 1L, message = "活动模版ID不能小于1") @PathVariable(name = "ruleId") Long ruleId);


    /**
     * For example, enableRule(5L) sends PUT /v2/rule/5/enable with an empty body, and the reply
     * carries a String payload. disableRule below follows the same pattern with /disable.
     */
    @PutMapping(value = {"/{ruleId}/enable"})
    @ResponseBody
    @ApiOperation(value = "启用规则", notes = "启用规则")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ruleId", value = "规则编号ID", dataType = "Long", paramType = "path", required = true)})
    RestResponse<String> enableRule(@Valid @Min(value = 1L, message = "规则编号ID不能小于1") @PathVariable(name = "ruleId") Long ruleId);

    @PutMapping(value = {"/{ruleId}/disable"})
    @ResponseBody
    @ApiOperation(value = "禁用规则", notes = "禁用规则")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ruleId", value = "规则编号ID", dataType = "Long", paramType = "path", required = true)})
    RestResponse<String> disableRule(@Valid @Min(value = 1L, message = "检查点ID不能小于1") @PathVariable(name = "ruleId") Long ruleId);
}
