/*
 * Declares a Feign client for user and user-organization calls under /v1/userOrgExpand on the
 * configured user center service. Each method posts one DTO and wraps the reply in RestResponse.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "用户中心：用户组织关联")
@FeignClient(value = "${brasanor.yundt.cube_user_api.name:yundt-cube-center-user}", url = "${brasanor.yundt.cube_user_api:}",
        path = "/v1/userOrgExpand", contextId = "com-brasanor-yundt-cube-center-user-api-IUserOrgExpandApi")
public interface IUserOrgExpandApi {

    /**
     * Returns Void, so the response carries no typed data payload back to the caller.
     */
    @PostMapping(value = "/addOrUpdateUserOrgInfo")
    @ApiOperation(value = "根据账号获取用户对应的组织信息", notes = "根据账号获取用户对应的组织信息")
    RestResponse<Void> addOrUpdateUserOrgInfo(@RequestBody UserOrgRelationReqDto reqDto);

    /**
     * addUser returns a Long, while modUser below returns Void for the same UserDto body.
     */
    @PostMapping(value = "/addUser")
    @ApiOperation(value="新增用户",notes = "新增用户")
    public RestResponse<Long> addUser(@RequestBody UserDto userDto);

    @PostMapping(value = "/modUser")
    @ApiOperation(value="编辑用户",notes = "编辑用户")
    public RestResponse<Void> modUser(@RequestBody UserDto userDto);
}
