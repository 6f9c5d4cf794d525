/*
 * Spring Cloud OpenFeign client for the user centre's API registry, under the /v1/api path. The
 * service name comes from a property that defaults to base-center-user. The url property defaults
 * to empty, in which case OpenFeign resolves the service by name, and contextId keeps this client
 * separate from the other clients that share the same service name. Each call returns a
 * RestResponse wrapper around its payload.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.cube.starter.api.auth.ApiValidateDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ApiQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "用户中心：API查询接口")
@FeignClient(value = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/api", url = "${brasanor.yundt.cube_base-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-query-IApiQueryApi")
public interface IApiQueryApi {

    @GetMapping(value = "/auth/{id}")
    @ApiOperation(value = "查询API", notes = "查询API")
    RestResponse<ApiQueryRespDto> queryById(@PathVariable("id") Long id);

    @GetMapping(value = "/auth/page")
    @ApiOperation(value = "分页查询API", notes = "分页查询API")
    RestResponse<PageInfo<ApiQueryRespDto>> queryByPage(@SpringQueryMap ApiReqDto reqDto,
                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * The fields of ApiValidateDto are sent as query parameters, and the result is a Boolean
     * inside RestResponse indicating whether access is allowed.
     */
    @GetMapping(value = "/auth/validate")
    @ApiOperation(value = "校验API权限", notes = "校验API权限")
    RestResponse<Boolean> validate(@SpringQueryMap ApiValidateDto validateDto);
}
