/*
 * Declares a Feign client for organization roles under /v1/orgRole on the configured user center
 * service. Three POST methods send an OrgRoleReqDto as the body, while delete is a GET that passes
 * only an id as a query parameter.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.OrgRoleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "用户中心：组织角色管理")
@FeignClient(value = "${brasanor.yundt.cube_user_api.name:yundt-cube-center-user}", url = "${brasanor.yundt.cube_user_api:}",
        path = "/v1/orgRole", contextId = "com-brasanor-yundt-cube-center-user-api-IOrgRoleApi")
public interface IOrgRoleApi {
    @PostMapping("/create")
    @ApiOperation(value = "创建组织角色", notes = "创建组织角色")
    RestResponse<Long> create(@RequestBody OrgRoleReqDto reqDto);

    /**
     * Has the same Swagger text as create but maps to a separate /createOrUpdate endpoint, so the
     * two can be told apart only by path.
     */
    @PostMapping("/createOrUpdate")
    @ApiOperation(value = "创建组织角色", notes = "创建组织角色")
    RestResponse<Long> createOrUpdate(@RequestBody OrgRoleReqDto reqDto);

    @PostMapping("/update")
    @ApiOperation(value = "修改组织角色", notes = "修改组织角色")
    RestResponse<Void> update(@RequestBody OrgRoleReqDto reqDto);

    /**
     * The id is sent as a query parameter, so id 7 gives GET /v1/orgRole/delete?id=7.
     */
    @GetMapping("/delete")
    @ApiOperation(value = "删除组织角色", notes = "删除组织角色")
    RestResponse<Void> delete(@RequestParam(value = "id") Long id);
}
