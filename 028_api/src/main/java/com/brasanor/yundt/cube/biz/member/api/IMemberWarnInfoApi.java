/*
 * Declares a Spring Cloud OpenFeign client on the member service, under /v1/memberWarnInfo, for
 * creating, editing and deleting member warning records. The service name comes from
 * yundt.cube.center.member.api.name and falls back to biz-center-member. The url property defaults
 * to empty, and then Feign resolves the target by that name.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberWarnInfoCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberWarnInfoUpdateReqDto;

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
 * <p>
 * 会员预警信息
 * </p>
 * @Package: com.brasanor.yundt.cube.biz.member.api
 */
@Api(tags = "会员中心：会员预警信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberWarnInfo", url= "${yundt.cube.center.member.api:}")
public interface IMemberWarnInfoApi{

    /**
     * Create POSTs the whole DTO as the JSON body to the bare prefix and returns a Long inside
     * RestResponse.
     */
    @PostMapping
    @ApiOperation(value = "新增会员预警信息", notes = "新增会员预警信息")
    RestResponse<Long> addMemberWarnInfo(@RequestBody @Valid MemberWarnInfoCreateReqDto memberWarnInfoCreateReqDto);

    /**
     * The path id picks the record to change, and the body carries only the new values.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑会员预警信息", notes = "编辑会员预警信息")
    RestResponse<Void> modifyMemberWarnInfo(@PathVariable("id") Long id,@RequestBody @Valid MemberWarnInfoUpdateReqDto memberWarnInfoUpdateReqDto);

    /**
     * Deletion carries only the path id and sends no body.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除会员预警信息", notes = "删除会员预警信息")
    RestResponse<Void> deleteMemberWarnInfo(@PathVariable("id") Long id);
}
