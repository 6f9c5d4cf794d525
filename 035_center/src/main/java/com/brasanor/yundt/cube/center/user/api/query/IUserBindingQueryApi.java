/*
 * Feign client with a single GET that returns third-party credential strings for one platform
 * type. The path has no leading slash, but Spring Cloud OpenFeign prefixes one when building the
 * client, so requests still go to /v1/user-binding/third-user-id. Unlike the other clients, it
 * declares no capability code.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 用户第三方账号信息查询服务
 * </p>
 */
@Api(tags = "用户中心：用户第三方账号信息查询")
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "v1/user-binding", url = "${brasanor.yundt.cube_base-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-query-IUserBindingQueryApi")
public interface IUserBindingQueryApi {

    /**
     * 获取用户第三方信息凭证
     * @param thirdPlatform 第三方类型
     * @return 第三方信息凭证
     */
    @GetMapping("/third-user-id")
    @ApiOperation(value = "获取用户第三方信息凭证", notes = "获取用户第三方信息凭证")
    @ApiImplicitParams({
            // Being a primitive int, thirdPlatform can never be null, so the required query
            // parameter is always present in the request.
            @ApiImplicitParam(name = "thirdPlatform", value = "第三方类型")
    })
    RestResponse<List<String>> queryThirdUserId(@RequestParam(value = "thirdPlatform") int thirdPlatform);
}
