/*
 * Groups authorization changes under /v1/admin/authorize: granting and revoking access entries on
 * a role, and granting and revoking roles on a user. Granting access goes through IAccess, the
 * same service call the access controller uses, while revoking access and both user-role
 * operations go through IAuthorize. Role revocation wraps the path id in a Role object because
 * that service method takes a Role, whereas the user-role methods take plain ids. Each handler
 * returns RestResponse.VOID when the service returns normally; exceptions from the services pass
 * through to the caller.
 */
package com.brasanor.yundt.module.admin.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.admin.api.IAccess;
import com.brasanor.yundt.module.admin.api.IAuthorize;
import com.brasanor.yundt.module.domain.bo.Access;
import com.brasanor.yundt.module.domain.bo.Role;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 授权管理组件
 * </p>
 */
@Api(tags = "系统管理组件：授权服务")
@RestController
@RequestMapping(value = "/v1/admin/authorize")
public class AuthorizeRest {

	/**
	 * Used for revoking role access and for granting or revoking a user's roles.
	 */
	@Resource
	private IAuthorize authorizeImpl;

	/**
	 * Used only by the grant endpoint below.
	 */
	@Resource
	private IAccess accessImpl;

	@ApiOperation(value = "角色授予权限")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "roleId", paramType = "path", dataType = "Long", required = true, value = "角色id"),
			@ApiImplicitParam(name = "accessList", paramType = "body", dataType = "Access", allowMultiple = true, required = true, value = "资源权限列表") })
	@PostMapping("/role/{roleId}/accesses")
	RestResponse<Void> authRoleWithAccesses(@PathVariable("roleId") Long roleId,
			@Valid @RequestBody List<Access> accessList) {
		// This is the same call as the access controller's POST, so both URLs grant access through
		// one service method.
		this.accessImpl.authRoleWithAccess(roleId, accessList);
		return RestResponse.VOID;
	}

	@ApiOperation(value = "取消角色已授予的权限")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "roleId", paramType = "path", dataType = "Long", required = true, value = "角色id"),
			@ApiImplicitParam(name = "accessList", paramType = "body", dataType = "Access", allowMultiple = true, required = true, value = "资源权限列表") })
	@DeleteMapping("/role/{roleId}/accesses")
	RestResponse<Void> deauthRoleWithAccesses(@PathVariable("roleId") Long roleId,
			@Valid @RequestBody List<Access> accessList) {
		// The Role is built here with only its id set and every other field left at its default,
		// so the service receives a role identified solely by the path id.
		Role role = new Role();
		role.setId(roleId);
		this.authorizeImpl.deauthRoleWithAccess(role, accessList);
		return RestResponse.VOID;
	}

	@ApiOperation(value = "给用户授予一组角色")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "userId", paramType = "path", dataType = "Long", required = true, value = "角色id"),
			@ApiImplicitParam(name = "roleIds", paramType = "body", dataType = "Long", allowMultiple = true, required = true, value = "角色id列表") })
	@PostMapping("/user/{userId}/roles")
	RestResponse<Void> authRoles(@PathVariable("userId") Long userId,
			@Valid @RequestBody List<Long> roleIds) {
		// The id list is passed as received; this method does not remove duplicates or check for
		// an empty list.
		this.authorizeImpl.authRoles(userId, roleIds);
		return RestResponse.VOID;
	}

	@ApiOperation(value = "取消用户已授予的角色")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "userId", paramType = "path", dataType = "Long", required = true, value = "用户id"),
			@ApiImplicitParam(name = "roleIds", paramType = "body", dataType = "Long", allowMultiple = true, required = true, value = "角色id列表") })
	@DeleteMapping("/user/{userId}/roles")
	RestResponse<Void> deauthRoles(@PathVariable("userId") Long userId,
			@Valid @RequestBody List<Long> roleIds) {
		// As with granting, the user id and role id list reach the service unchanged.
		this.authorizeImpl.deauthRoles(userId, roleIds);
		return RestResponse.VOID;
	}
}
