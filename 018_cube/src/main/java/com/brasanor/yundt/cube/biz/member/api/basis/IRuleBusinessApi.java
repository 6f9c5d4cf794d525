/*
 * Declares a Feign client for rule business records in the member center at /v1/ruleBusiness, with
 * create, edit and delete calls. The target service is named by a property with a default, and an
 * empty URL property leaves it to be resolved by that name. The contextId must stay unique among
 * clients sharing that service name, or their Spring beans would collide.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.RuleBusinessCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.RuleBusinessUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>RuleBusinessApi</p>
 * 规则业务信息
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-commander-IRuleBusinessApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/ruleBusiness", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：规则业务信息")
public interface IRuleBusinessApi {

    /**
     * Posts the validated create DTO to the base path; the wrapper holds a Long.
     */
    @PostMapping
    @ApiOperation(value = "新增规则业务信息", notes = "新增规则业务信息")
    RestResponse<Long> addRuleBusiness(@RequestBody @Valid RuleBusinessCreateReqDto createDto);

    /**
     * The id in the path selects the record and the validated update DTO is the body, e.g. id 3
     * becomes PUT /v1/ruleBusiness/3.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑规则业务信息", notes = "编辑规则业务信息")
    RestResponse<Void> modifyRuleBusiness(@PathVariable("id")Long id, @RequestBody @Valid RuleBusinessUpdateReqDto updateDto);

    /**
     * Only the path id is sent, and the reply has no payload.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除规则业务信息", notes = "删除规则业务信息")
    RestResponse<Void> deleteRuleBusiness(@PathVariable("id") Long id);

}
