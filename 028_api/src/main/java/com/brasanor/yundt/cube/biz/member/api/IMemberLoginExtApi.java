/*
 * Declares a Feign client that binds members to third-party accounts and finds a member from such
 * a binding, under /v1/memberLogin. Both calls post a BindingsDto body. Binding also needs the
 * member id as a query parameter and returns a Long, while lookup returns the member's token DTO.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.BindingsDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberTokenRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The url property key is brasanor.yundt.cube.biz.member.api, not yundt.cube.center.member.api.
 * When it is empty, the client is resolved by service name.
 */
@Api(tags = "会员中心：会员第三方")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberLogin", url = "${brasanor.yundt.cube.biz.member.api:}")
public interface IMemberLoginExtApi {

    /**
     * memberId travels as a query parameter, while the binding details go in the JSON body.
     */
    @ApiOperation(value = "用户第三方绑定", notes = "用户第三方绑定")
    @PostMapping(value="/addBinding")
    RestResponse<Long> addBinding(@RequestParam("memberId")  Long memberId, @RequestBody BindingsDto bindingsDto);

    /**
     * Posts the binding DTO as the body and gets back a token DTO for the matching member.
     */
    @ApiOperation(value = "第三方查询会员", notes = "第三方查询会员")
    @PostMapping(value="/queryBinding")
    RestResponse<MemberTokenRespDto> queryBinding(@RequestBody BindingsDto bindingsDto);

}
