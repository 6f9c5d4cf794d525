/*
 * Declares a Feign client under /v1/orgRole for reading organization roles. It fetches one role's
 * detail by id, a paged list of roles that can be chosen for binding, and the list of application
 * instances. The detail and instance calls are GET requests. The choice query POSTs a
 * ChooseOrgRoleReqDto and receives a PageHelper PageInfo of RoleDto.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.ChooseOrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.OrgRoleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The name falls back to yundt-cube-center-user when the property is unset, the same target as the
 * other user-center clients.
 */
@Api(tags = "用户中心：组织角色管理")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-IOrgRoleQueryApi", path = "/v1/orgRole", name = "${brasanor.yundt.cube_user_api.name:yundt-cube-center-user}", url = "${brasanor.yundt.cube_user_api:}")
public interface IOrgRoleQueryApi {

    /**
     * 查询组织角色详情
     * @param id
     * @return
     */
    @GetMapping(value = "/queryOne")
    @ApiOperation(value = "查询组织角色详情", notes = "查询组织角色详情")
    RestResponse<OrgRoleRespDto> queryDetail(@RequestParam("id")Long id);

    /**
     * 查询选择绑定组织角色分页列表
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/queryChoosePage")
    @ApiOperation(value = "查询选择绑定组织角色分页列表", notes = "查询选择绑定组织角色分页列表")
    RestResponse<PageInfo<RoleDto>> queryChoosePage(@RequestBody ChooseOrgRoleReqDto reqDto);

    /**
     * Sends no parameters and gets back a plain List of AppInstanceDto, with no paging, unlike
     * queryChoosePage.
     */
    @GetMapping(value = "/queryAppInstanceList")
    @ApiOperation(value = "获取系统应用列表", notes = "获取系统应用列表")
    RestResponse<List<AppInstanceDto>> queryAppInstanceList();

}
