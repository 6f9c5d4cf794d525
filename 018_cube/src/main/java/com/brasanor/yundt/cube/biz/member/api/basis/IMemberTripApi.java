/*
 * Declares a Feign client for the member center's member trip endpoints under /v1/memberTrip. The
 * service name comes from a property with a default, and an empty URL property leaves the target
 * to be resolved by that name. Both calls use POST and return a String wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberTripReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>MemberTripApi</p>
 * 会员旅程信息
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberTripApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberTrip", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：会员旅程")
public interface IMemberTripApi {

    /**
     * Maps to the bare base path, so the whole trip configuration travels in the validated body.
     */
    @PostMapping
    @ApiOperation(value = "修改会员旅程配置", notes = "修改会员旅程配置")
    RestResponse<String> update(@Valid @RequestBody MemberTripReqDto memberTripReqDto);


    /**
     * Both values go into the URL and no body is sent, e.g. id 7 and status 1 post to
     * /v1/memberTrip/7/1.
     */
    @PostMapping(value = "/{id}/{status}")
    @ApiOperation(value = "修改会员旅程状态", notes = "修改会员旅程状态")
    RestResponse<String> updateStatus (@PathVariable(name = "id") Long id,@PathVariable(name = "status") Integer status);


}
