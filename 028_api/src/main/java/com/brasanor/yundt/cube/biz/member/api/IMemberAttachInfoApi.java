/*
 * Declares a Feign client that other services call to update a member's WeChat follow status on
 * the member center. It sends a PUT to /v1/memberAttachInfo/updFollow with a ThirdFollowReqDto as
 * the JSON body and returns a RestResponse with no payload.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.ThirdFollowReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * When the properties are unset, the service name falls back to biz-center-member and the URL
 * falls back to empty. With no URL, Spring Cloud OpenFeign looks the service up by its name
 * instead of using a fixed address.
 */
@Api(tags = "会员中心：拓展信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberAttachInfo", url = "${yundt.cube.center.member.api:}")
public interface IMemberAttachInfoApi {

    /**
     * 更新微信关注状态
     * @param reqDto
     * @return
     */
    @PutMapping(value = "/updFollow", produces = "application/json")
    @ApiOperation(value = "更新微信关注状态", notes = "更新微信关注状态")
    RestResponse<Void> updWeChatFollow(@RequestBody ThirdFollowReqDto reqDto);
}
