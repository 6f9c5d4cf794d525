/*
 * Declares a Feign client for the user-center service's read-only access endpoints under
 * /v1/access. It covers a role's permissions, a paged role list, the access of a user or user
 * group within one application instance, and an Integer result for a user's resource permissions.
 * Each method is one GET that passes a filter query string and returns a RestResponse. When the
 * url property is left empty, Spring Cloud OpenFeign finds the service by its configured name.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "用户中心：权限查询服务")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", path = "/v1/access", url = "${yundt.cube.center.user.api:}")
public interface IAccessQueryApi {

	/**
	 * Expands to a path under /v1/access/role/. For roleId 7 the request is GET
	 * /v1/access/role/7?filter=....
	 */
	@GetMapping(value = "/role/{roleId}", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation("根据角色ID查询角色权限")
	RestResponse<RoleAccessDto> queryRoleById(@PathVariable("roleId") Long roleId,
	                                          @RequestParam("filter") String filter);
	/**
	 * The page comes back as a PageHelper PageInfo, so the caller gets the RoleDto list together
	 * with the paging totals. Both example and filter are sent as raw strings, and only the
	 * service interprets them.
	 */
	@GetMapping(value = "/roles", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiImplicitParams({
			@ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {\"code\": \"tenant\"}", paramType = "query"),
			@ApiImplicitParam(name = "filter", value = "查询条件", dataType = "string",paramType = "query"),
			@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer",paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer",paramType = "query")
	})
	@ApiOperation("分页查询角色列表")
	RestResponse<PageInfo<RoleDto>> queryPageRole(@RequestParam("example") String example, @RequestParam("filter") String filter,
	                                              @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

	/**
	 * Both ids are path segments, so instanceId 5 and userId 42 give GET /v1/access/5/user/42. The
	 * annotation names must match the {instanceId} and {userId} placeholders.
	 */
	@ApiOperation(value = "用户角色权限查询")
	@GetMapping(value = "/{instanceId}/user/{userId}", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<UserAccessVo> queryUserAccess(@PathVariable("instanceId") Long instanceId, @PathVariable("userId") Long userId,
	                                           @RequestParam("filter") String filter);

	/**
	 * Has the same shape as queryUserAccess, but is keyed by a user group id and returns the same
	 * UserAccessVo type.
	 */
	@ApiOperation(value = "用户组角色权限查询")
	@GetMapping(value = "/{instanceId}/user-group/{userGroupId}", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<UserAccessVo> queryUserGroupAccess(@PathVariable("instanceId") Long instanceId, @PathVariable("userGroupId") Long userGroupId,
	                                                @RequestParam("filter") String filter);

	/**
	 * Unlike the two lookups above, it also sends an example string and returns a single Integer
	 * rather than an access object.
	 */
	@ApiOperation(value = "用户资源权限查询")
	@GetMapping(value = "/{instanceId}/permissions/of/user/{userId}", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<Integer> queryPermissions(@PathVariable("instanceId") Long instanceId, @PathVariable("userId") Long userId,
	                                       @RequestParam("example") String example, @RequestParam("filter") String filter);
}
