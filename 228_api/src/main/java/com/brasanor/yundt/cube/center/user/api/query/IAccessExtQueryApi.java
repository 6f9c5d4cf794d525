/*
 * Declares a Feign client that calls the user-center service under /v1/accessExt to fetch one
 * user's access data. The service name comes from a property that defaults to
 * yundt-cube-center-user, and the url property defaults to empty.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "用户中心：权限查询服务接口（定开）")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-query-IAccessExtQueryApi", path = "/v1/accessExt", name = "${brasanor.yundt.cube_user_api.name:yundt-cube-center-user}", url = "${brasanor.yundt.cube_user_api:}")
public interface IAccessExtQueryApi {

    /**
     * instanceId travels in the URL path, while userId and organizationId are query parameters.
     * organizationId is a String here, not a Long.
     */
    @GetMapping(value = "/queryUserAccess/{instanceId}")
    @ApiOperation(value = "查询用户权限信息", notes = "查询用户权限信息")
    RestResponse<UserAccessRespDto> queryUserAccess(@RequestParam("userId") Long userId,
                                                    @RequestParam("organizationId") String organizationId,
                                                    @PathVariable("instanceId")Long instanceId);

}
