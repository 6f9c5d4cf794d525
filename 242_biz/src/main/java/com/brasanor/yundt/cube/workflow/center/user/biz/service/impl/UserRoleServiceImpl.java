/*
 * Answers user and role lookups for the workflow layer by reading user-role relations, users,
 * groups and roles through DAS objects and user-center services. It then turns numeric ids into
 * strings and entities into UserInfoBo or RoleBo. Role-based queries go from relation rows to
 * distinct user ids to user rows, so only users that findByIds returns appear in the result. Most
 * lookups start from an empty collection and return it unchanged when the input or an intermediate
 * result is empty. queryIdsByName and queryRole read the instance or tenant from ServiceContext,
 * so a request context must be set up before they are called.
 */
package com.brasanor.yundt.cube.workflow.center.user.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserGroupDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRoleRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserGroupService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdUserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.workflow.queryapi.bo.RoleBo;
import com.brasanor.yundt.cube.center.workflow.queryapi.bo.UserInfoBo;
import com.brasanor.yundt.cube.workflow.center.user.biz.service.IUserRoleService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 用户角色查询服务实现：按角色、用户、用户组查询用户及角色信息
 */
@Service
public class UserRoleServiceImpl implements IUserRoleService {

    /**
     * Used only by getRoleIdsByUser to read a user's role assignments.
     */
    @Resource
    private IAccessService accessService;

    @Resource
    private UserRoleRelationDas userRoleRelationDas;

    @Resource
    private UserDas userDas;



    @Resource
    private IUserService userService;

    @Resource
    private IUserGroupService userGroupService;

    @Resource
    private AppInstanceDas appInstanceDas;

    @Resource
    private RoleDas roleDas;


    @Override
    public List<String> getUserIdsByRoles(String tenantId, List<String> roleIds) {
        // This list stays empty unless every stage below finds data, so a missing role or user
        // gives an empty list, not null.
        List<String> userIdList = Lists.newArrayList();

        // Role ids are parsed with Long.valueOf, so a null or non-numeric id throws
        // NumberFormatException.
        if (CollectionUtils.isNotEmpty(roleIds)) {
            // roleId类型转换
            List<Long> rodeIdList = roleIds.stream().map(s -> Long.valueOf(s)).collect(Collectors.toList());

            List<UserRoleRelationEo> userRoleRelationEoList = userRoleRelationDas.selectByRodeIdList(rodeIdList);

            if (CollectionUtils.isNotEmpty(userRoleRelationEoList)) {

                // Collecting into a set looks up a user holding several requested roles only once;
                // for example, relations (u1,r1), (u1,r2) and (u2,r1) give {u1,u2}.
                Set<Long> userIdSet = userRoleRelationEoList.stream()
                        .map(StdUserRoleRelationEo::getUserId).collect(Collectors.toSet());

                List<UserEo> userEoList = userDas.findByIds(userIdSet);

                if (CollectionUtils.isNotEmpty(userEoList)) {

                    // The returned ids come from the user rows, not from the relations, so
                    // relations pointing at users that findByIds does not return are dropped.
                    List<Long> idList = userEoList.stream().map(BaseEo::getId).collect(Collectors.toList());

                    userIdList = idList.stream().map(id -> String.valueOf(id))
                            .collect(Collectors.toList());
                }
            }
        }

        return userIdList;
    }

    @Override
    public List<String> getRoleIdsByUser(String tenantId, String userId) {

        List<String> rodeIdList = Lists.newArrayList();

        // Only null is checked here, so an empty or non-numeric userId reaches Long.valueOf and
        // throws NumberFormatException.
        if (userId != null) {
            UserRoleReqDto userRoleReqDto = new UserRoleReqDto();
            userRoleReqDto.setUserId(Long.valueOf(userId));
            // Role assignments come from the access service rather than the relation DAS used by
            // the role-based queries. Only the role id of each row is kept, and duplicates stay in
            // the list.
            List<UserRoleRespDto> userRoleRespDtoList = accessService.queryUserRole(userRoleReqDto);

            if (CollectionUtils.isNotEmpty(userRoleRespDtoList)) {
                List<Long> idList = userRoleRespDtoList.stream().map(UserRoleRespDto::getRoleId)
                        .collect(Collectors.toList());
                rodeIdList = idList.stream().map(id -> String.valueOf(id))
                        .collect(Collectors.toList());
            }
        }

        return rodeIdList;
    }

    @Override
    public List<UserInfoBo> queryByUserIds(Set<String> userIds) {
        List<UserInfoBo> userInfoBoList = Lists.newArrayList();

        if (CollectionUtils.isNotEmpty(userIds)) {
            Set<Long> userIdList = userIds.stream().map(s -> Long.valueOf(s)).collect(Collectors.toSet());

            List<UserEo> userEoList = userDas.findByIds(userIdList);

            handleUserData(userInfoBoList, userEoList);
        }

        return userInfoBoList;
    }

    /**
     * Appends into the caller's list instead of returning a new one, and adds nothing when
     * userEoList is null or empty. Only the id (as a string), the user name and the phone (as
     * mobile) are copied.
     */
    private void handleUserData(List<UserInfoBo> userInfoBoList, List<UserEo> userEoList) {
        if (CollectionUtils.isNotEmpty(userEoList)) {
            for (UserEo userEo : userEoList) {
                UserInfoBo userInfoBo = new UserInfoBo();
                userInfoBo.setUserId(String.valueOf(userEo.getId()));
                userInfoBo.setUserName(userEo.getUserName());
                userInfoBo.setMobile(userEo.getPhone());

                userInfoBoList.add(userInfoBo);
            }
        }
    }

    @Override
    public Set<String> queryIdsByName(String userName) {
        Set<String> userIdList = Sets.newHashSet();
        if (StringUtils.isNotEmpty(userName)) {
            // The login string is resolved against the current request's instance id, with null
            // passed as the third argument.
            Long instanceId = ServiceContext.getContext().getRequestInstanceId();
            UserDto userDto = userService.queryByLoginStr(userName, instanceId, null);
            if (userDto != null) {
                // At most one id is returned, because queryByLoginStr yields a single user or
                // null.
                userIdList.add(userDto.getId().toString());
            }

        }
        return userIdList;
    }

    @Override
    public List<Long> getDirectSuperiorIdsByUser(String tenantId, Long orgId, Long deptId, Long userId) {
        return null;
    }

    @Override
    public List<Long> getDirectReportIdsByUser(String tenantId, Long orgId, Long deptId, Long userId) {
        return null;
    }

    @Override
    public List<Long> getDirectSubordinateIdsByUser(String tenantId, Long orgId, Long deptId, Long userId) {
        return null;
    }

    @Override
    public Set<String> getUserGroupIdsByUserId(String userId) {
        Set<String> userGroupIdSet = Sets.newHashSet();
        // Unlike getRoleIdsByUser, this also rejects an empty string, but a non-numeric id still
        // throws NumberFormatException.
        if (StringUtils.isNotEmpty(userId)) {
            List<UserGroupDto> userGroupDtoList = userGroupService.findUserGroupOfUser(Long.valueOf(userId));
            if (CollectionUtils.isNotEmpty(userGroupDtoList)) {

                // Passing through a set of Long removes duplicate group ids before they become
                // strings.
                Set<Long> idSet = userGroupDtoList.stream().map(UserGroupDto::getId).collect(Collectors.toSet());

                userGroupIdSet = idSet.stream().map(id -> {
                    return String.valueOf(id);
                }).collect(Collectors.toSet());
            }
        }
        return userGroupIdSet;
    }

    @Override
    public List<UserInfoBo> queryByRoleIds(Set<String> roleIds) {
        List<UserInfoBo> userInfoBoList = Lists.newArrayList();

        if (CollectionUtils.isNotEmpty(roleIds)) {
            // roleId类型转换
            List<Long> rodeIdList = roleIds.stream().map(s -> Long.valueOf(s)).collect(Collectors.toList());

            // This follows the same relation-to-user path as getUserIdsByRoles, but the user rows
            // are mapped by handleUserData instead of being reduced to ids.
            List<UserRoleRelationEo> userRoleRelationEoList = userRoleRelationDas.selectByRodeIdList(rodeIdList);

            if (CollectionUtils.isNotEmpty(userRoleRelationEoList)) {

                Set<Long> userIdSet = userRoleRelationEoList.stream()
                        .map(StdUserRoleRelationEo::getUserId).collect(Collectors.toSet());

                List<UserEo> userEoList = userDas.findByIds(userIdSet);

                handleUserData(userInfoBoList, userEoList);
            }
        }

        return userInfoBoList;
    }

    @Override
    public PageInfo<RoleBo> queryRole(RoleBo roleBo, Integer pageNum, Integer pageSize) {
        // Spring's Assert throws IllegalArgumentException with this message when the request
        // carries no tenant id.
        Assert.notNull(ServiceContext.getContext().getRequestTenantId(), "租户id不能为空！");

        AppInstanceEo appInstanceEo = new AppInstanceEo();
        appInstanceEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        appInstanceEo.setCode("xproc.running");

        // Roles are scoped to the tenant's app instance with the fixed code, so an empty result
        // aborts the query with IllegalArgumentException.
        List<AppInstanceEo> appInstanceEoList = appInstanceDas.select(appInstanceEo);
        Assert.notEmpty(appInstanceEoList, "该租户下不存在编码为xproc.running的xproc运行态应用，无法查询角色列表");

        RoleEo roleEo = new RoleEo();
        // If several instances match, the first row returned is used.
        roleEo.setInstanceId(appInstanceEoList.get(0).getId());

        if (StringUtils.isNotBlank(roleBo.getName())) {
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            // Wrapping the name in % makes it a substring match. A blank name adds no filter, so
            // every role of the instance is listed.
            sqlFilters.add(SqlFilter.like("name", "%" + roleBo.getName() + "%"));
            roleEo.setSqlFilters(sqlFilters);
        }

        // Newest roles come first, sorted by create_time descending.
        roleEo.setOrderByDesc("create_time");

        // pageNum and pageSize go unchanged to selectPage, and QueryUtil converts the resulting
        // RoleEo page to RoleBo.
        PageInfo<RoleEo> page = roleDas.selectPage(roleEo, pageNum, pageSize);
        return QueryUtil.eoPage2DtoPage(page, RoleBo.class);
    }
}
