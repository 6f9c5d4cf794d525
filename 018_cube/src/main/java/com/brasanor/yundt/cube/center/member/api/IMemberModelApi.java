/*
 * Declares a Feign client for the member service's membership-model endpoints, all under
 * /v1/member-model. A model is created first, and its id then scopes the batch creation of rules,
 * rule sets, levels and rights. Later edits, deletes and status switches address single items by
 * their own id. The service name comes from a property that defaults to yundt-cube-center-member,
 * and the url property defaults to empty, in which case Spring Cloud OpenFeign resolves the
 * service by name instead of using a fixed address. Every call returns a RestResponse wrapper
 * carrying a new id, a list of ids or nothing.
 */
package com.brasanor.yundt.cube.center.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.request.MemberLevelDefineReqDto;
import com.brasanor.yundt.cube.center.member.api.dto.request.MemberModelReqDto;
import com.brasanor.yundt.cube.center.member.api.dto.request.MemberRightsDefineReqDto;
import com.brasanor.yundt.cube.center.member.api.dto.request.MemberRuleReqDto;
import com.brasanor.yundt.cube.center.member.api.dto.request.MemberRuleSetReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 会员中心：会员体系管理 api 接口
 */
@Api(tags = "会员中心：会员体系管理")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-model", url = "${yundt.cube.center.member.api:}")
public interface IMemberModelApi {

    @RequestMapping(method = RequestMethod.POST)
    @ApiOperation(value = "创建会员体系", notes = "创建会员体系")
    RestResponse<Long> create(@Valid @RequestBody MemberModelReqDto memberModelReqDto);


    @RequestMapping(value = "/{modelId}/rules", method = RequestMethod.POST)
    @ApiOperation(value = "创建规则", notes = "创建规则")
    @ApiImplicitParam(name = "modelId", value = "会员体系ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<List<Long>> createRules(@PathVariable("modelId") Long modelId, @RequestBody List<MemberRuleReqDto> ruleReqDtos);

    /**
     * Same shape as createRules, posted to /rulesets under the same model; rule sets are later
     * switched or deleted through /ruleset/{id}.
     */
    @RequestMapping(value = "/{modelId}/rulesets", method = RequestMethod.POST)
    @ApiOperation(value = "创建规则集", notes = "创建规则集")
    @ApiImplicitParam(name = "modelId", value = "会员体系ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<List<Long>> createRuleSets(@PathVariable("modelId") Long modelId, @RequestBody List<MemberRuleSetReqDto> ruleSetReqDtos);

    /**
     * Returns the ids of the created level definitions; each level is later edited or deleted
     * through /level/{id} by its own id, not the model id.
     */
    @RequestMapping(value = "{modelId}/levels", method = RequestMethod.POST)
    @ApiOperation(value = "创建等级", notes = "创建等级")
    @ApiImplicitParam(name = "modelId", value = "会员体系ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<List<Long>> createLevels(@PathVariable("modelId") Long modelId, @RequestBody List<MemberLevelDefineReqDto> levelDefineReqDtos);

    /**
     * Creates rights definitions for the model; edits and deletes go through the singular
     * right/{id} path with the right's own id.
     */
    @RequestMapping(value = "{modelId}/rights", method = RequestMethod.POST)
    @ApiOperation(value = "创建会员权益", notes = "创建会员权益")
    @ApiImplicitParam(name = "modelId", value = "会员体系ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<List<Long>> createRights(@PathVariable("modelId") Long modelId, @RequestBody List<MemberRightsDefineReqDto> rightsDefineReqDtos);

    /**
     * Sends the full rights DTO as the body; the id in the path, not any field of the body, names
     * the right to change.
     */
    @RequestMapping(value = "right/{id}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改会员权益", notes = "修改会员权益")
    @ApiImplicitParam(name = "id", value = "会员权益ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<Void> modifyRight(@PathVariable("id") Long id, @RequestBody MemberRightsDefineReqDto rightsDefineReqDto);

    /**
     * Deletes one right by its id and returns no data.
     */
    @RequestMapping(value = "right/{id}", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员权益", notes = "删除会员权益")
    @ApiImplicitParam(name = "id", value = "会员权益ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<Void> deleteRight(@PathVariable("id") Long id);

    /**
     * Edits one level definition by its own id, using the same DTO type that createLevels takes.
     */
    @RequestMapping(value = "/level/{id}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改等级", notes = "修改等级")
    @ApiImplicitParam(name = "id", value = "会员等级定义ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<Void> modifyLevel(@PathVariable("id") Long id, @RequestBody MemberLevelDefineReqDto levelDefineReqDto);

    /**
     * Because violently is a primitive boolean, the client always sends a value. Callers that want
     * the reference check pass false, and pass true only to skip it.
     */
    @RequestMapping(value = "/level/{id}", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除等级", notes = "删除等级,等级被使用时不可删除")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "会员等级定义ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "violently", value = "暴力删除，true表明不用校验是否被引用之类，直接删除【可不传，默认false，即需要校验】", dataType = "Boolean", paramType = "query"),
    })
    RestResponse<Void> deleteLevel(@PathVariable("id") Long id,
                                   @RequestParam(value = "violently", required = false) boolean violently);

    /**
     * Replaces a rule's definition by id. Enabling and disabling are separate endpoints below, so
     * editing a rule and changing its state go through different calls.
     */
    @RequestMapping(value = "/rule/{id}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改规则", notes = "修改规则")
    @ApiImplicitParam(name = "id", value = "会员规则ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<Void> modifyRule(@PathVariable("id") Long id, @RequestBody MemberRuleReqDto ruleReqDto);

    /**
     * Takes no body: the rule is named only by its id, and the /disabled path suffix chooses the
     * state.
     */
    @RequestMapping(value = "/rule/{id}/disabled", method = RequestMethod.PUT)
    @ApiOperation(value = "禁用会员规则", notes = "禁用会员规则")
    @ApiImplicitParam(name = "id", value = "会员规则ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<Void> disableRule(@PathVariable("id") Long id);

    /**
     * Counterpart of disableRule on the /enabled suffix; neither call sends a body.
     */
    @RequestMapping(value = "/rule/{id}/enabled", method = RequestMethod.PUT)
    @ApiOperation(value = "启用会员规则", notes = "启用会员规则")
    @ApiImplicitParam(name = "id", value = "会员规则ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<Void> enableRule(@PathVariable("id") Long id);

    /**
     * 禁用，启用规则集
     */
    @RequestMapping(value="/ruleset/{id}/enabled/{status}",method = RequestMethod.PUT)
    @ApiOperation(value="禁用、启用规则集",notes="禁用或启用某个规则集的状态，1代表启用 0代表禁用")
    RestResponse<Void> switchRuleSetStatus(@PathVariable("id")Long id,@PathVariable("status") Integer status);

    /**
     * Deletes one rule set by id. switchRuleSetStatus uses the same /ruleset/{id} base and appends
     * /enabled/{status}.
     */
    @RequestMapping(value = "/ruleset/{id}", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员规则集", notes = "删除会员规则集")
    RestResponse<Void> deleteRuleSet(@PathVariable("id") Long id);

    @RequestMapping(value = "/{id}/refresh", method = RequestMethod.PUT)
    @ApiOperation(value = "刷新指定会员体系下的会员等级", notes = "更新会员等级")
    @ApiImplicitParam(name = "id", value = "会员体系ID", dataType = "Long", paramType = "path", required = true)
    @Deprecated
    RestResponse<Void> refreshMemberLevel(@PathVariable("id") Long id);

    /**
     * Deletes a model by id. This and updateMemberModel share the /{id} path and differ only by
     * HTTP method.
     */
    @ApiOperation(value = "删除会员体系", notes = "删除会员体系")
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    RestResponse<Void> delete(@PathVariable("id") Long id);

    @ApiOperation(value = "编辑会员体系", notes = "编辑会员体系")
    @RequestMapping(value = "/{id}", method = RequestMethod.PUT)
    RestResponse<Void> updateMemberModel(@PathVariable("id") Long id,@Valid @RequestBody MemberModelReqDto memberModelReqDto);

    /**
     * The ids go in the JSON body of a DELETE rather than in the path; for example, a body of [3,
     * 8] deletes rules 3 and 8 in one call.
     */
    @ApiOperation(value = "批量删除规则", notes = "批量删除规则")
    @RequestMapping(value = "/rule/batch", method = RequestMethod.DELETE)
    RestResponse<Void> batchDeleteRule(@RequestBody List<Long> ids);
}
