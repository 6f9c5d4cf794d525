/*
 * Declares a Feign client that creates, edits and deletes warning threshold settings in the member
 * center at /v1/memberWarnCofig. The service name comes from a property that defaults to
 * yundt-cube-center-member, and an empty URL property leaves the target to be found by that name.
 * The contextId keeps this client's bean apart from the other clients that share the same service
 * name.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberWarnCofigCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberWarnCofigUpdateReqDto;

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
 * <p>MemberWarnCofigApi</p>
 * 预警阈值设置
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberWarnCofigApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberWarnCofig", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：预警阈值设置")
public interface IMemberWarnCofigApi {

    /**
     * Posts the validated create DTO to the base path; the reply wraps a Long.
     */
    @PostMapping
    @ApiOperation(value = "新增预警阈值设置", notes = "新增预警阈值设置")
    RestResponse<Long> addMemberWarnCofig(@RequestBody @Valid MemberWarnCofigCreateReqDto createDto);

    /**
     * The path id, not the body, picks the record, e.g. id 42 becomes PUT /v1/memberWarnCofig/42
     * with the update DTO as body.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑预警阈值设置", notes = "编辑预警阈值设置")
    RestResponse<Void> modifyMemberWarnCofig(@PathVariable("id")Long id, @RequestBody @Valid MemberWarnCofigUpdateReqDto updateDto);

    /**
     * Sends only the path id with no body, and the reply carries nothing beyond the RestResponse
     * wrapper.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除预警阈值设置", notes = "删除预警阈值设置")
    RestResponse<Void> deleteMemberWarnCofig(@PathVariable("id") Long id);

}
