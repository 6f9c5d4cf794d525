/*
 * Feign client for point rules and rule sets, under /v1/rule on the member center service. Rules
 * and rule sets are created in batches under a membership model id taken from the path, and each
 * create call returns a list of ids. After that, single rules are modified, enabled or disabled by
 * id; rule sets are switched or deleted by id; and rules can also be deleted in bulk. Every call
 * returns a RestResponse, typed Void where no data comes back.
 */
package com.brasanor.yundt.cube.center.member.api.point;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberRuleReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberRuleSetReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(tags = "会员中心：积分规则集管理")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-member-api-point-IMemberRuleApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/rule", url = "${yundt.cube.center.member.api:}")
public interface IMemberRuleApi {

    /**
     * The body is a list, so one call can create several rules for the same model.
     */
    @RequestMapping(value = "/{modelId}/rules", method = RequestMethod.POST)
    @ApiOperation(value = "创建规则", notes = "创建规则")
    @ApiImplicitParam(name = "modelId", value = "会员体系ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<List<Long>> createRules(@PathVariable(value = "modelId") Long modelId, @RequestBody List<MemberRuleReqDto> memberRuleReqDtos);


    @RequestMapping(value = "/{modelId}/rulesets", method = RequestMethod.POST)
    @ApiOperation(value = "创建规则集", notes = "创建规则集")
    @ApiImplicitParam(name = "modelId", value = "会员体系ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<List<Long>> createRuleSets(@PathVariable(value = "modelId") Long modelId, @RequestBody List<MemberRuleSetReqDto> memberRuleSetReqDtos);


    /**
     * The path id selects the rule, and the body carries its new values.
     */
    @RequestMapping(value = "/rule/{id}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改规则", notes = "修改规则")
    @ApiImplicitParam(name = "id", value = "会员规则ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<Void> modifyRule(@PathVariable(value = "id") Long id, @RequestBody MemberRuleReqDto memberRuleReqDtos);


    @RequestMapping(value = "/rule/{id}/disabled", method = RequestMethod.PUT)
    @ApiOperation(value = "禁用会员规则", notes = "禁用会员规则")
    @ApiImplicitParam(name = "id", value = "会员规则ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<Void> disableRule(@PathVariable(value = "id") Long id);


    @RequestMapping(value = "/rule/{id}/enabled", method = RequestMethod.PUT)
    @ApiOperation(value = "启用会员规则", notes = "启用会员规则")
    @ApiImplicitParam(name = "id", value = "会员规则ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<Void> enableRule(@PathVariable(value = "id") Long id);


    /**
     * Status travels in the path: per the notes, 1 enables and 0 disables. This interface does not
     * restrict the value.
     */
    @RequestMapping(value = "/ruleset/{id}/enabled/{status}", method = RequestMethod.PUT)
    @ApiOperation(value = "禁用、启用规则集", notes = "禁用或启用某个规则集的状态，1代表启用 0代表禁用")
    RestResponse<Void> switchRuleSetStatus(@PathVariable(value = "id") Long id, @PathVariable(value = "status") Integer status);


    @RequestMapping(value = "/ruleset/{id}", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员规则集", notes = "删除会员规则集")
    RestResponse<Void> deleteRuleSet(@PathVariable(value = "id") Long id);

    /**
     * The ids go in the request body rather than the path, so any number of rules can be removed
     * in one call.
     */
    @RequestMapping(value = "/rule/batch", method = RequestMethod.DELETE)
    @ApiOperation(value = "批量删除规则", notes = "批量删除规则")
    RestResponse<Void> batchDeleteRule(@RequestBody List<Long> ids);
}
