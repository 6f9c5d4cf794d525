/*
 * Declares a Feign client for adding, editing and deleting member channel records on the member
 * center under /v1/memberChannel. Adding posts a MemberChannelCreateReqDto to the base path and
 * gets back a Long payload. Editing and deleting pick one record by the id placed in the path, as
 * in /v1/memberChannel/{id}. Editing sends a PUT with a MemberChannelUpdateReqDto body, and
 * deleting sends a DELETE with no body.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberChannelCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberChannelUpdateReqDto;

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
 * Name and URL come from the same properties that most other member center clients here use,
 * defaulting to biz-center-member and an empty URL. In that default case the client is resolved by
 * service name rather than by a fixed address. Pointing the URL property elsewhere moves every
 * client that shares it.
 */
@Api(tags = "会员中心：会员渠道信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberChannel", url = "${yundt.cube.center.member.api:}")
public interface IMemberChannelApi {

    /**
     * 新增会员渠道信息
     *
     * @param dto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增会员渠道信息", notes = "新增会员渠道信息")
    RestResponse<Long> addMemberChannel(@RequestBody @Valid MemberChannelCreateReqDto dto);

    /**
     * 编辑会员渠道信息
     *
     * @param id  数据ID
     * @param dto 编辑数据
     * @return
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑会员渠道信息", notes = "编辑会员渠道信息")
    RestResponse<Void> modifyMemberChannel(@PathVariable("id") Long id, @RequestBody @Valid MemberChannelUpdateReqDto dto);


    /**
     * 删除会员渠道信息
     *
     * @param id 数据ID
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除会员渠道信息", notes = "删除会员渠道信息")
    RestResponse<Void> deleteMemberChannel(@PathVariable("id") Long id);

}
