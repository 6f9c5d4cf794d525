/*
 * Exposes two HTTP endpoints under /v1/admin/access that link access entries to a role: the POST
 * hands a role id from the path and a list of access entries from the body to the injected IAccess
 * service, and the GET returns the role with its linked access entries from that service. The
 * injected service is the only state, and nothing here depends on call order.
 */
package com.brasanor.yundt.module.admin.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.admin.api.IAccess;
import com.brasanor.yundt.module.domain.bo.Access;
import com.brasanor.yundt.module.domain.bo.Role;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 角色关联权限组件
 * </p>
 */
@Api(tags = "系统管理组件：权限服务(部分不支持)")
@RestController
@RequestMapping(value = "/v1/admin/access")
public class AccessRest {

	/**
	 * Filled in by the container at startup; every handler delegates to this bean.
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
		// The path id and the body list go straight to the service; this method does no null or
		// emptiness check, so an empty JSON array also reaches the service.
		this.accessImpl.authRoleWithAccess(roleId, accessList);
		return RestResponse.VOID;
	}

	@ApiOperation(value = "查询角色及关联资源信息")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "roleId", paramType = "path", dataType = "Long", required = true, value = "角色id") })
	@GetMapping("/role/{roleId}/accesses")
	RestResponse<Role> queryAccessByRole(@PathVariable("roleId") Long roleId) {
		// The service result is used as the payload without inspection; a role that cannot be
		// found is left to the service.
		return new RestResponse<Role>(this.accessImpl.queryAccessByRole(roleId));
	}
}
