/*
 * Declares a Feign client under /v1/associate-member for recording prospective members, called 潜客
 * in the Swagger tags, along with their addresses and channels. Each call sends a JSON body and
 * gets back a RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.AssociateMemberAddressCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.AssociateMemberChannelCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.AssociateMemberCreateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 用户关联信息接口
 */
@Api(tags="潜客查询接口")
@FeignClient(name="${yundt.cube.center.member.api.name:biz-center-member}", path ="/v1/associate-member", url="${yundt.cube.center.member.api:}")
public interface IAssociateMemberInfoApi {


   @RequestMapping(value="/",method= RequestMethod.POST)
   @ApiOperation(value = "新增潜客",notes = "新增潜客")
   RestResponse<Long> addAssociateMember(@RequestBody AssociateMemberCreateReqDto reqDto);


   /**
    * Update answers with a String rather than the Long that creation returns.
    */
   @RequestMapping(value="/",method= RequestMethod.PUT)
   @ApiOperation(value = "更新潜客",notes = "更新潜客")
   RestResponse<String> updateAssociateMember(@RequestBody AssociateMemberCreateReqDto reqDto);


   /**
    * The address and channel calls post validated bodies to their own sub-paths and return a Long.
    */
   @RequestMapping(value="/address",method= RequestMethod.POST)
   @ApiOperation(value = "新增潜客地址",notes = "新增潜客地址")
   RestResponse<Long> addAssociateAddress(@Valid @RequestBody AssociateMemberAddressCreateReqDto reqDto);



   @RequestMapping(value="/channel",method= RequestMethod.POST)
   @ApiOperation(value = "新增潜客渠道",notes = "新增潜客渠道")
   RestResponse<Long> addAssociateChannel(@Valid @RequestBody AssociateMemberChannelCreateReqDto reqDto);


}
