/*
 * Declares a Feign client with a single GET at /v1/signInPage that returns the sign-in page data
 * wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.SignInPageDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * Resolved like the other operation clients, by service name unless the url property is set. Its
 * contextId must stay unique among clients sharing that name.
 */
@Api(tags = "会员中心：签到页数据获取接口api")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", contextId = "com-brasanor-yundt-cube-biz-member-api-operation-ISignInPageQueryApi", path = "/v1/signInPage", url = "${yundt.cube.center.member.api:}")
public interface ISignInPageQueryApi {

    /**
     * 获取签到页数据
     *
     * @return 签到页数据
     */
    @GetMapping
    @ApiOperation(value = "获取签到页数据", notes = "获取签到页数据")
    RestResponse<SignInPageDto> get();
}
