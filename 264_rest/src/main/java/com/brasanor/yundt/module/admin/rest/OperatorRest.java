/*
 * Manages operators under /v1/admin/operator: create, modify, delete, enable and disable, paged
 * listing, detail lookup and the menu tree. For create, modify and the list query, the
 * OpertorReqDtp request is converted to a User with ConvertUtil, and its role ids become Role
 * objects that hold only an id and are placed in the user's role set. Create and modify attach
 * every role id, while the list query attaches only the first one as a filter. Enabling and
 * disabling both call updateStatus with an AdminConstant value. Every handler delegates to the
 * injected IOperator.
 */
package com.brasanor.yundt.module.admin.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.MenuQueryResDto;
import com.brasanor.yundt.module.admin.api.IOperator;
import com.brasanor.yundt.module.admin.bo.constant.AdminConstant;
import com.brasanor.yundt.module.admin.dto.request.OpertorReqDtp;
import com.brasanor.yundt.module.domain.bo.Role;
import com.brasanor.yundt.module.domain.bo.User;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 操作员组件
 * </p>
 */
@Api(tags = "系统管理组件：操作员服务")
@RestController
@RequestMapping(value = "/v1/admin/operator")
public class OperatorRest {
	/**
	 * The only use is to record menu-tree failures before they are passed on.
	 */
	private static final Logger logger = LoggerFactory.getLogger(OperatorRest.class);

	/**
	 * Injected by the container; all handlers delegate to it.
	 */
	@Resource
	private IOperator operatorImpl;

	@ApiOperation(value = "创建操作员")
	@ApiImplicitParam(name = "opertorReqDtp", paramType = "body", dataType = "OpertorReqDtp", required = true, value = "用户信息")
	@PostMapping("")
	RestResponse<Long> createOperator(@Valid @RequestBody OpertorReqDtp opertorReqDtp) {
		// The request is converted into a new User; the role ids are handled separately below.
		User user = ConvertUtil.convert(opertorReqDtp, User.class);

		Set<Role> roleSet = new HashSet<>();// 关联的角色列表
		Role role = null;
		// When roleIds is null or empty, setRoleSet is not called and the user keeps whatever role
		// set the conversion gave it. For example, ids [3, 7] produce two Role objects with ids 3
		// and 7.
		if (CollectionUtils.isNotEmpty(opertorReqDtp.getRoleIds())) {
			for (Long roleId : opertorReqDtp.getRoleIds()) {
				role = new Role();
				role.setId(roleId);
				roleSet.add(role);
			}
			user.setRoleSet(roleSet);
		}

		// The service's Long result is returned as the response payload.
		return new RestResponse<Long>(this.operatorImpl.create(user));
	}

	@ApiOperation(value = "修改操作员")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "userId", paramType = "path", dataType = "Long", required = true, value = "用户id"),
		@ApiImplicitParam(name = "opertorReqDtp", paramType = "body", dataType = "OpertorReqDtp", required = true, value = "用户信息") })
	@PutMapping("/{userId}")
	RestResponse<Void> modifyOperator(@PathVariable("userId") Long userId,
			@RequestBody OpertorReqDtp opertorReqDtp) {
		User user = ConvertUtil.convert(opertorReqDtp, User.class);
		// The id from the path is set after conversion, so it replaces any id copied from the
		// body.
		user.setId(userId);

		Set<Role> roleSet = new HashSet<>();// 关联的角色列表
		Role role = null;
		// This matches create: with no role ids the role set is not replaced, and what the service
		// then does with the existing roles is up to modify.
		if (CollectionUtils.isNotEmpty(opertorReqDtp.getRoleIds())) {
			for (Long roleId : opertorReqDtp.getRoleIds()) {
				role = new Role();
				role.setId(roleId);
				roleSet.add(role);
			}
			user.setRoleSet(roleSet);
		}

		this.operatorImpl.modify(user);
		return RestResponse.VOID;
	}

	@ApiOperation(value = "删除操作员")
	@ApiImplicitParam(name = "userId", paramType = "path", dataType = "Long", required = true, value = "用户id")
	@DeleteMapping("/{userId}")
	RestResponse<Void> deleteOperator(@PathVariable("userId") Long userId) {
		// Only the id is sent; the service decides what else is removed with the operator.
		this.operatorImpl.remove(userId);
		return RestResponse.VOID;
	}

	@ApiOperation(value = "启用操作员")
	@ApiImplicitParam(name = "userId", paramType = "path", dataType = "Long", required = true, value = "用户id")
	@PutMapping("/{userId}/enable")
	RestResponse<Void> enableOperator(@PathVariable("userId") Long userId) {
		// Enable and disable share one service method and differ only in the status constant
		// passed.
		this.operatorImpl.updateStatus(userId, AdminConstant.STATUS_ENABLE);
		return RestResponse.VOID;
	}

	@ApiOperation(value = "禁用操作员")
	@ApiImplicitParam(name = "userId", paramType = "path", dataType = "Long", required = true, value = "用户id")
	@PutMapping("/{userId}/disable")
	RestResponse<Void> disableOperator(@PathVariable("userId") Long userId) {
		this.operatorImpl.updateStatus(userId, AdminConstant.STATUS_DISABLE);
		return RestResponse.VOID;
	}

	@ApiOperation(value = "分页查询操作员列表")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
			@ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true) })
	@GetMapping("/list")
	RestResponse<PageInfo<User>> queryOperatorByPage(OpertorReqDtp opertorReqDtp,
			@RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
		// Here the DTO is bound from query parameters rather than a body and serves as an example
		// object for filtering.
		User exam = ConvertUtil.convert(opertorReqDtp, User.class);

		Set<Role> roleSet = new HashSet<>();// 关联的角色列表
		if (CollectionUtils.isNotEmpty(opertorReqDtp.getRoleIds())) {
			Role role = new Role();
			// Only the first id in iteration order is used, so roleIds [5, 9] filters by role 5
			// alone; the isNotEmpty check above ensures get() has an element.
			role.setId(opertorReqDtp.getRoleIds().stream().findFirst().get());
			roleSet.add(role);
			exam.setRoleSet(roleSet);
		}
		// pageNum and pageSize default to 1 and 10 when absent and are passed to the service
		// unchecked.
		PageInfo<User> pageInfo = this.operatorImpl.query(exam, pageNum, pageSize);
		return new RestResponse<PageInfo<User>>(pageInfo);
	}

	@ApiOperation(value = "查询操作员菜单树")
	@ApiImplicitParam(name = "userId", paramType = "path", dataType = "Long", required = true, value = "用户id")
	@GetMapping("/{userId}/menu-tree")
	public RestResponse<List<MenuQueryResDto>> queryMenuTreeTest(@PathVariable("userId") Long userId) {
		// The list starts empty and is replaced by the service result.
		List<MenuQueryResDto> result = new ArrayList<>();
		// Any exception is logged at error level and passed on, so the caller gets an error
		// instead of a normal response.
		try {
			result = this.operatorImpl.queryMenuTree(userId);
		} catch (Exception e) {
			// The exception is passed as the last argument, so SLF4J logs its stack trace together
			// with the message.
			logger.error("查询操作员菜单树异常，错误原因为： " + e.getMessage(), e);
			// Java's precise rethrow lets this compile without a throws clause, since the try body
			// throws only unchecked exceptions.
			throw e;
		}
		return new RestResponse<List<MenuQueryResDto>>(result);
	}

	@ApiOperation(value = "查询操作员详情")
	@ApiImplicitParam(name = "userId", paramType = "path", dataType = "Long", required = true, value = "用户id")
	@GetMapping("/{userId}")
	RestResponse<User> getById(@PathVariable("userId") Long userId) {
		// The lookup result is wrapped without a null check.
		return new RestResponse<User>(this.operatorImpl.getById(userId));
	}

}
