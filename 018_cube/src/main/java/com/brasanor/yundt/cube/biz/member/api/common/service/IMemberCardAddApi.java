package com.brasanor.yundt.cube.biz.member.api.common.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.DisableMemberAllForCardReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.MemberCardAddForCardReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.OpenMemberCardReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.RebindMemberCardReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>会员中心 - 会员卡新增API</p>
 *
 *
 */
@Api(tags = "会员中心：会员卡新增")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url = "${yundt.cube.center.member.api:}",
        path = "/v1/memberCard",
        contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IMemberCardAddApi")
public interface IMemberCardAddApi {

    /**
     * 生成会员卡号
     *
     * @param request
     * @return
     */
    @PostMapping(value = "/save", produces = {"application/json"})
    @ApiOperation(value = "生成会员卡", notes = "生成会员卡")
    RestResponse<String> saveMemberCard(@RequestBody MemberCardAddForCardReqDto request);

    /**
     * 实体卡换卡
     *
     * @param rebindMemberCardReqDto
     */
    @PostMapping(value = "/rebind", produces = {"application/json"})
    @ApiOperation(value = "实体卡换卡", notes = "实体卡换卡")
    RestResponse rebindMemberCard(@Valid @RequestBody RebindMemberCardReqDto rebindMemberCardReqDto);

    /**
     * 会员卡冻结
     *
     * @param disableCardReqDto
     * @return
     */
    @PostMapping(value = "/freeze", produces = {"application/json"})
    @ApiOperation(value = "会员卡冻结", notes = "会员卡冻结")
    RestResponse disableMemberCard(@RequestBody DisableMemberAllForCardReqDto disableCardReqDto);

    /**
     * 会员卡开卡
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/open/card", produces = {"application/json"})
    @ApiOperation(value = "会员卡开卡", notes = "会员卡开卡")
    RestResponse<String> openMemberCard(@RequestBody OpenMemberCardReqDto reqDto);

}
