/*
 * Declares a Feign client for roles under /v1/role on the configured user center service.
 * createRole takes the instance id in the path and returns a RoleDto. deleteRole is a GET with a
 * roleId query parameter. creOrUpd posts the same create DTO without an instance id and returns a
 * Long.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleCreateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This contextId differs from those of the other clients in the package, and clients that share a
 * service name need distinct context ids to be registered as separate beans.
 */
@Api(tags = "用户中心：角色信息管理")
@FeignClient(value = "${brasanor.yundt.cube_user_api.name:yundt-cube-center-user}",
        path = "/v1/role", url ="${brasanor.yundt.cube_user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api")
public interface IRoleApi {

    /**
     * For a Feign client, produces sets the Accept header to application/json. The full path
     * repeats role, so instanceId 2 gives /v1/role/role/2.
     */
    @ApiOperation("创建单个角色")
    @RequestMapping(value = "/role/{instanceId}", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<RoleDto> createRole(@PathVariable(value = "instanceId") Long instanceId,
                                     @RequestBody RoleCreateReqDto role);

    @GetMapping("/deleteRole")
    @ApiOperation("删除角色")
    RestResponse<Void> deleteRole(@RequestParam("roleId") Long roleId);

    @PostMapping("/creOrUpd")
    @ApiOperation("创建或更新角色")
    RestResponse<Long> creOrUpd(@RequestBody RoleCreateReqDto role);

}
