/*
 * Declares a Feign client for three member card operations on the member center: swapping a
 * physical card for another, freezing a card and opening a new card. Each method sends its request
 * DTO as a JSON POST body to a path under /v1/memberCard and maps the reply into a RestResponse.
 * Callers depend on those sub-paths matching the server's routes.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.DisableMemberAllReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.OpenMemberCardReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.RebindMemberCardReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "会员中心：会员卡新增")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberCard", url = "${yundt.cube.center.member.api:}")
public interface IMemberCardAddApi {

    /**
     * 实体卡换卡
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/rebind", produces = "application/json")
    @ApiOperation(value = "实体卡换卡", notes = "实体卡换卡")
    RestResponse rebindMemberCard(@Valid @RequestBody RebindMemberCardReqDto reqDto);


    /**
     * 会员卡冻结
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/freeze", produces = "application/json")
    @ApiOperation(value = "会员卡冻结", notes = "会员卡冻结")
    RestResponse disableMemberCard(@RequestBody DisableMemberAllReqDto reqDto);


    /**
     * 会员卡开卡
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/open/card", produces = "application/json")
    @ApiOperation(value = "会员卡开卡", notes = "会员卡开卡")
    RestResponse<String> openMemberCard(@RequestBody OpenMemberCardReqDto reqDto);
}
