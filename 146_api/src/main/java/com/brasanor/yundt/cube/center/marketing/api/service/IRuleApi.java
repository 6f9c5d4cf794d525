/*
 * Feign client for rules at /v2/rule: add, update, logical delete, enable and disable, all but add
 * keyed by ruleId in the path. Add and update send a validated RuleReqDto. Delete, enable and
 * disable take a boxed id with a Min(1) constraint, while update takes a primitive long that
 * cannot be null. Only add returns a payload, a Long.
 */
package com.brasanor.yundt.cube.center.marketing.api.service;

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

/**
 * The host comes from the shared marketing service-name and url properties, so redirecting one
 * marketing client redirects this one too.
 */
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/rule", url = "${yundt.cube.center.marketing.api:}")
@Api(tags = "营销中心：规则编辑API")
public interface IRuleApi {
    /**
     * 新增规则
     *
     * @param ruleReqDto 赋值完成的dto
     */
    @PostMapping("")
    @ResponseBody
    @ApiOperation(value = "新增规则", notes = "新增规则")
    RestResponse<Long> addRule(@Valid @RequestBody RuleReqDto ruleReqDto);
    /**
     * 修改某个已存在的规则
     *
     * @return the rest response
     */
    @PutMapping("/{ruleId}")
    @ResponseBody
    @ApiOperation(value = "修改规则", notes = "修改规则")
    RestResponse<Void> modifyRule(@PathVariable("ruleId") long ruleId, @Valid @RequestBody RuleReqDto ruleReqDto);

    /**
     * Delete, enable and disable share the /{ruleId} prefix and differ only by HTTP verb or
     * trailing segment. For rule 5, DELETE /v2/rule/5 removes it logically, while PUT
     * /v2/rule/5/enable and PUT /v2/rule/5/disable switch it. The ApiImplicitParams entries only
     * describe the path id in the Swagger documentation and do not change the request.
     */
    @DeleteMapping("/{ruleId}")
    @ResponseBody
    @ApiOperation(value = "删除规则", notes = "逻辑删除")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "ruleId", value = "规则编号ID", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> deleteRule(@Min(value = 1, message = "活动模版ID不能小于1") @PathVariable(name = "ruleId") Long ruleId);

    /**
     * 启用规则.
     */
    @PutMapping("/{ruleId}/enable")
    @ResponseBody
    @ApiOperation(value = "启用规则", notes = "启用规则")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "ruleId", value = "规则编号ID", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> enableRule(@Valid @Min(value = 1, message = "规则编号ID不能小于1") @PathVariable(name = "ruleId") Long ruleId);

    /**
     * 禁用规则.
     */
    @PutMapping("/{ruleId}/disable")
    @ResponseBody
    @ApiOperation(value = "禁用规则", notes = "禁用规则")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "ruleId", value = "规则编号ID", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> disableRule(@Valid @Min(value = 1, message = "检查点ID不能小于1") @PathVariable(name = "ruleId") Long ruleId);
}
