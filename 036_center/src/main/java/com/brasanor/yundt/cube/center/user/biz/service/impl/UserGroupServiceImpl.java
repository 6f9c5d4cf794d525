/*
 * Spring service that keeps a tree of user groups for each app instance: it creates, edits and
 * logically deletes groups, reads an instance's root group with its subtree, pages groups with a
 * name search, unlinks roles from a group, and lists the groups a user belongs to or that match a
 * type and tenant. Every read and write goes through the DAS beans injected below. Entities are
 * turned into DTOs with DtoHelper, and nested child lists are built recursively. The add, update
 * and delete methods run in one transaction each, rolled back on any Exception.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.user.api.dto.UserGroupDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IUserGroupService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.Collection2SqlInConditionUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.GroupUserRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserGroupDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserGroupRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.GroupUserRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdGroupUserRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupRoleRelationEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserGroupServiceImpl implements IUserGroupService {

	private Logger logger = LoggerFactory.getLogger(UserGroupServiceImpl.class);
	@Resource
	private UserGroupDas userGroupDas;
	@Resource
	private AppInstanceDas appInstanceDas;

	@Resource
	private UserDas userDas;
	@Resource
	private RoleDas roleDas;
	@Resource
	private UserGroupRoleRelationDas userGroupRoleRelationDas;

	@Resource
	private GroupUserRelationDas groupUserRelationDas;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long addUserGroup(Long instanceId, Long userId, UserGroupDto userGroupDto) {
		Long tenantId = userGroupDto.getTenantId();
		// 验证实例
		AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
		if (appInstanceEo == null) {
			throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
		}
		// 验证名称
		List<UserGroupEo> userGroupEos = userGroupDas.selectAll();
		// With no groups at all, a root group named "根节点" is inserted first, the name check is
		// skipped, and a group given without a parent goes under that root.
		if (CollectionUtils.isEmpty(userGroupEos)) {
			UserGroupEo userGroupEo = new UserGroupEo();
			userGroupEo.setOwnerId(userId);
			userGroupEo.setGroupName("根节点");
			userGroupEo.setInstanceId(instanceId);
			userGroupEo.setTenantId(tenantId);
			appInstanceEo.setTenantId(tenantId);
			userGroupDas.insert(userGroupEo);
			if (userGroupDto.getParentId() == null) {
				userGroupDto.setParentId(userGroupEo.getId());
			}
		} else { // 用户组名称不能重复
			for (UserGroupEo userGroupEo : userGroupEos) {
				AssertUtil.isTrue(!userGroupEo.getGroupName().equals(userGroupDto.getGroupName()), "用户组名称已存在");
			}
		}

		// 验证父用户组
		if (userGroupDto.getParentId() != null) {
			UserGroupEo userGroupEo = userGroupDas.selectByPrimaryKey(userGroupDto.getParentId());
			if (userGroupEo == null) {
				throw new BizException(UserExceptionCode.USERGROUP_FIND_FAIL.getCode(), UserExceptionCode.USERGROUP_FIND_FAIL.getMsg());
			}
		}
		UserEo owner = userDas.selectByPrimaryKey(userId);
		// A missing owner ends the method with null and no new group, though a root inserted above
		// in this call is not undone, since no exception is thrown.
		if (owner != null) {
			UserGroupEo userGroupEo = new UserGroupEo();
			DtoHelper.dto2Eo(userGroupDto, userGroupEo);
			userGroupEo.setOwnerId(userId);
			userGroupEo.setInstanceId(instanceId);
			if (userGroupDto.getParentId() != null) {
				// The parent is read again here; its existence was already checked above, so getId
				// is not called on null.
				UserGroupEo parent = userGroupDas.selectByPrimaryKey(userGroupDto.getParentId());
				userGroupEo.setParentId(parent.getId());
			} else {
				// With no parent, the new group would become a root, and this is allowed only
				// while the instance has no root group yet.
				AssertUtil.isTrue(userGroupDas.findRootByInstanceId(instanceId) == null, "该实例的根用户组已经存在，无法添加新的根用户组");
			}
			// A status not supplied in the DTO defaults to 1.
			if (userGroupEo.getStatus() == null) {
				userGroupEo.setStatus(1);
			}
			userGroupEo.setTenantId(tenantId);
			userGroupEo.setRemark(userGroupDto.getRemark());
			userGroupDas.insert(userGroupEo);
			return userGroupEo.getId();
		}
		return null;
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long updateUserGroup(Long groupId, UserGroupDto userGroupDto) {
		UserGroupEo userGroupEo = userGroupDas.selectByPrimaryKey(groupId);
		AssertUtil.isTrue(null != userGroupEo, "用户组信息不存在");
		userGroupEo = new UserGroupEo();
		userGroupDto.setId(groupId);
		// parentId, tenantId and instanceId are excluded from the copy, so tenant and instance
		// never change here and the parent changes only through the check below.
		DtoHelper.dto2Eo(userGroupDto, userGroupEo, new String[] { "parentId", "tenantId", "instanceId" });
		// A null parentId leaves the current parent as it is; a non-null one must name an existing
		// group.
		if (userGroupDto.getParentId() != null) {
			UserGroupEo parent = userGroupDas.selectByPrimaryKey(userGroupDto.getParentId());
			if (parent == null) {
				throw new BizException(UserExceptionCode.USERGROUP_PARENT_FAIL.getCode(), UserExceptionCode.USERGROUP_PARENT_FAIL.getMsg());
			}
			userGroupEo.setParentId(parent.getId());
		}

		userGroupEo.setId(userGroupDto.getId());
		userGroupDas.updateSelective(userGroupEo);
		return groupId;
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long deleteUserGroup(Long groupId) {
		UserGroupEo userGroupEo = userGroupDas.selectByPrimaryKey(groupId);
		if (userGroupEo != null) {
			// A group with child groups or with any users is refused; only a leaf with no users is
			// logically deleted.
			List<UserGroupEo> children = userGroupDas.findByParentId(groupId);
			if (CollectionUtils.isNotEmpty(children)) {
				logger.error("该用户组的子分组有数据，无法删除");
				throw new BizException(UserExceptionCode.USERGROUP_CHILD_FAIL.getCode(), UserExceptionCode.USERGROUP_CHILD_FAIL.getMsg());
			}
			Long count = userGroupDas.findUsersByGroupId(groupId);
			if (count > 0) {
				logger.error("该用户组下面有用户，无法删除");
				throw new BizException(UserExceptionCode.USERGROUP_USER_FAIL.getCode(), UserExceptionCode.USERGROUP_USER_FAIL.getMsg());
			}
			userGroupDas.logicDeleteById(groupId);
		}
		return 1L;
	}

	@Override
	public UserGroupDto queryOne(Long instanceId) {
		UserGroupEo userGroupEo = userGroupDas.findRootByInstanceId(instanceId);
		if (userGroupEo == null) {
			logger.info("通过应用实例id查询用户组信息异常，实例id为" + instanceId);
			throw new BizException(UserExceptionCode.USERGROUP_APPID_FAIL.getCode(), UserExceptionCode.USERGROUP_APPID_FAIL.getMsg());
		}
		List<UserGroupEo> children = userGroupDas.findUserGroupTreeByParentId(userGroupEo.getId());
		List<UserGroupDto> childrenDto = Lists.newArrayList();
		userGroupEoList2DtoList(children, childrenDto);
		UserGroupDto userGroupDto = new UserGroupDto();
		DtoHelper.eo2Dto(userGroupEo, userGroupDto);
		userGroupDto.setChildren(childrenDto);
		return userGroupDto;
	}

	@Override
	public PageInfo<UserGroupDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		// A blank filter pages over all groups. Otherwise the JSON is parsed into entity fields
		// used as match conditions.
		UserGroupEo userGroupEo = StringUtils.isNotBlank(filter) ? JSON.parseObject(filter, UserGroupEo.class) : new UserGroupEo();
		// A group name becomes a LIKE condition wrapped in percent signs, for example "sales"
		// gives "%sales%", and the plain field is cleared so it is not also matched exactly.
		if (StringUtils.isNotEmpty(userGroupEo.getGroupName())) {
			List<SqlFilter> sqlFilters = new ArrayList<>();
			SqlFilter sqlFilter = new SqlFilter();
			sqlFilter.setProperty("groupName");
			sqlFilter.setValue("%" + userGroupEo.getGroupName() + "%");
			sqlFilter.setOperator(SqlFilter.Operator.like);
			sqlFilters.add(sqlFilter);
			userGroupEo.setSqlFilters(sqlFilters);
			userGroupEo.setGroupName(null);
		}
		PageInfo<UserGroupEo> eoPageInfo = userGroupDas.selectPage(userGroupEo, pageNum, pageSize);
		if (eoPageInfo != null) {
			List<UserGroupDto> userGroupDtoList = Lists.newArrayList();
			PageInfo<UserGroupDto> dtoPageInfo = new PageInfo<>(userGroupDtoList);
			if (!eoPageInfo.getList().isEmpty()) {
				DtoHelper.eoList2DtoList(eoPageInfo.getList(), userGroupDtoList, UserGroupDto.class);
			}
			// Paging metadata such as totals and page numbers is copied from the entity page,
			// leaving out its list so the DTO list stays.
			CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list");
			return dtoPageInfo;
		}
		return null;
	}

	/**
	 * Converts entities to DTOs depth first, appending to the given list and recursing into each
	 * entity's children. The nesting of the result follows the nesting of getChildren.
	 */
	private void userGroupEoList2DtoList(List<UserGroupEo> userGroupEos, List<UserGroupDto> userGroupDtos) {
		if (CollectionUtils.isNotEmpty(userGroupEos)) {
			for (UserGroupEo userGroupEo : userGroupEos) {
				// A group whose parent id equals its own id is treated as corrupt data, and the
				// whole conversion fails.
				if (userGroupEo.getParentId() != null && userGroupEo.getId().equals(userGroupEo.getParentId())) {
					logger.info(String.format("用户组[%s]的父用户组不能是自己", userGroupEo.getId()));
					throw new BizException(UserExceptionCode.USER_GROUP_DATA_EXCEPTION.getCode(), UserExceptionCode.USER_GROUP_DATA_EXCEPTION.getMsg());
				}
				UserGroupDto userGroupDto = new UserGroupDto();
				DtoHelper.eo2Dto(userGroupEo, userGroupDto);
				userGroupDtos.add(userGroupDto);
				if (CollectionUtils.isNotEmpty(userGroupEo.getChildren())) {
					List<UserGroupDto> childrenDtos = Lists.newArrayList();
					userGroupEoList2DtoList(userGroupEo.getChildren(), childrenDtos);
					userGroupDto.setChildren(childrenDtos);
				}
			}

		}
	}

	@Override
	public void removeUserRoles(Long groupId, Long[] roleIds) {

		UserGroupEo userGroupEo = userGroupDas.selectByPrimaryKey(groupId);
		AssertUtil.isTrue(null != userGroupEo, "id为" + groupId + "的用户组不存在");

		for (Long roleId : roleIds) {
			RoleEo role = roleDas.selectByPrimaryKey(roleId);
			AssertUtil.isTrue(null != role, "id为" + roleId + "的角色不存在");

			UserGroupRoleRelationEo userGroupRoleRelationEo = new UserGroupRoleRelationEo();
			userGroupRoleRelationEo.setUserGroupId(groupId);
			userGroupRoleRelationEo.setRoleId(roleId);

			userGroupRoleRelationDas.delete(userGroupRoleRelationEo);
		}
	}

	@Override
	public List<UserGroupDto> findUserGroupOfUser(Long userId) {

		AssertUtil.isTrue(userDas.selectByPrimaryKey(userId) != null, UserExceptionCode.USER_IDCHECK_FAIL);

		GroupUserRelationEo selectParam = new GroupUserRelationEo();
		selectParam.setUserId(userId);
		List<GroupUserRelationEo> groupUserRelationEos = groupUserRelationDas.select(selectParam);
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(groupUserRelationEos), UserExceptionCode.USER_NOT_BELONG_TO_GROUP);
		// Collecting into a Set drops duplicate group ids when the user has several link rows to
		// the same group.
		Set<Long> groupIds = groupUserRelationEos.stream().map(StdGroupUserRelationEo::getUserGroupId).collect(Collectors.toSet());

		List<UserGroupEo> userGroupEos = findUserGroupsInProperties(groupIds, "id");
		if (CollectionUtils.isEmpty(userGroupEos)) {
			logger.info("通过用户组id【{}】查询用户组信息异常", groupIds);
			throw new BizException(UserExceptionCode.USERGROUP_FIND_FAIL.getCode(), UserExceptionCode.USERGROUP_FIND_FAIL.getMsg());
		}

		List<UserGroupDto> list = userGroupEos.stream().map(userGroupEo -> {
			UserGroupDto userGroupDto = new UserGroupDto();
			DtoHelper.eo2Dto(userGroupEo, userGroupDto);
			return userGroupDto;
		}).collect(Collectors.toList());
		return list;
	}

	@Override
	public List<UserGroupDto> queryByGroupType(Integer type, Long tenantId) {
		UserGroupEo userGroupEo = new UserGroupEo();
		userGroupEo.setGroupType(type);
		userGroupEo.setTenantId(tenantId);
		List<UserGroupEo> userGroupEoList = userGroupDas.select(userGroupEo);
		List<UserGroupDto> userGroupDtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(userGroupEoList, userGroupDtoList, UserGroupDto.class);
		return userGroupDtoList;
	}

	/**
	 * 查询指定属性取值在给定集合中的用户组
	 *
	 * @param properties 属性取值集合
	 * @param propertyName 属性名
	 * @return 用户组列表，集合为空时返回空列表
	 */
	private List<UserGroupEo> findUserGroupsInProperties(Collection<Long> properties, String propertyName) {

		if (CollectionUtils.isEmpty(properties)) {
			return Lists.newArrayList();
		}

		// The ids are turned into a single string that serves as the value of an IN filter on the
		// named property.
		String idChain = Collection2SqlInConditionUtil.transefer(properties);

		UserGroupEo userGroupEo = new UserGroupEo();
		List<SqlFilter> sqlFilters = new ArrayList<>();
		SqlFilter sqlFilter = new SqlFilter();
		sqlFilter.setOperator(SqlFilter.Operator.in);
		sqlFilter.setProperty(propertyName);
		sqlFilter.setValue(idChain);
		sqlFilters.add(sqlFilter);
		userGroupEo.setSqlFilters(sqlFilters);

		return userGroupDas.select(userGroupEo);
	}

}
