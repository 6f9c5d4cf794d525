/*
 * Serves the back-office user screens: a tenant overview for one user, batch deletion, user
 * creation and update with role and instance grants, and paged user searches. The shared
 * getCriteria builds the search filters, which are serialized to JSON and passed to
 * IUserService.queryByPage. Create and modify run in one transaction, so a failure while granting
 * roles also undoes the user insert or update. Tenant and instance ids come from the request's
 * ServiceContext, except in modifyUserAndGiveRoles, which takes the instance from the injected
 * IContext and the tenant from the stored user.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.GiveRolesReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.UserModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.UserQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.TenantManagerRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserRoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserInstanceRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.cube.center.user.biz.condition.Criteria;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IBocUserService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.biz.service.ITenantService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserAppInstanceService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.das.RoleDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.StdUserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * boc 相关用户接口实现
 */
@Service
public class BocUserServiceImpl implements IBocUserService {

    private static Logger logger = LoggerFactory.getLogger(BocUserServiceImpl.class);

    @Resource
    private ITenantService tenantService;

    @Resource
    private IAccessService accessService;

    @Resource
    private IUserService userService;

    @Resource
    private IRoleService roleService;

    @Resource
    private RoleDas roleDas;

    /**
     * Supplies the current instance id for the role-code replacement in modifyUserAndGiveRoles;
     * the other methods read ids from ServiceContext instead.
     */
    @Resource
    private IContext context;

    @Resource
    private IUserAppInstanceService userAppInstanceService;

    @Resource
    private UserRoleRelationDas userRoleRelationDas;

    /**
     * 根据用户id获取概览信息
     *
     * @param userId
     * @return
     */
    @Override
    public TenantManagerRespDto queryTenantOverview(Long userId) {
        UserDto userDto = userService.queryUser(userId);
        Long tenantId = userDto.getTenantId();
        TenantDto tenantDto = tenantService.queryById(tenantId);
        // Any exception while filling the response, such as a null tenant from queryById, is
        // turned into a BizException that says data fields are missing.
        try {
            TenantManagerRespDto tenantManagerRespDto = new TenantManagerRespDto();
            tenantManagerRespDto.setTenantManagerAccount(userDto.getUserName());
            tenantManagerRespDto.setPhone(userDto.getPhone());
            tenantManagerRespDto.setTenantName(tenantDto.getTenantName());
            tenantManagerRespDto.setTenantCode(tenantDto.getTenantCode());
            return tenantManagerRespDto;
        } catch (Exception e) {
            throw new BizException("数据字段缺失, 请确认数据完整性");
        }
    }

    /**
     * 批量删除
     *
     * @param ids
     */
    @Override
    public void batchDelete(List<Long> ids) {
        // A null or empty id list does nothing; otherwise each user is deleted through its own
        // userService.delete call, in list order.
        if (CollectionUtils.isNotEmpty(ids)) {
            for (Long id : ids) {
                userService.delete(id);
            }
        }
    }

    /**
     * 创建用户并赋权
     *
     * @param userDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createUserAndGiveRoles(UserDto userDto, List<GiveRolesReqDto> giveRoleReqList, List<Long> instanceIds) {
        // The tenant always comes from the request context, so any tenantId set by the caller is
        // overwritten.
        userDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        //赋应用管理员权限
        RoleDto roleDto = roleService.queryRoleByCodeOrName(ServiceContext.getContext().getRequestInstanceId(), "APPMANAGER", null);
        // The APPMANAGER role of the request instance is put into the role set before addUser, so
        // it is granted as the user is created; if no such role exists, the user is created
        // without it.
        if (roleDto != null) {
            if (null == userDto.getRoleSet()) {
                userDto.setRoleSet(new HashSet<RoleDto>());
            }

            userDto.getRoleSet().add(roleDto);
        }

        // addUser must come first, because both the instance relations and the role grants below
        // need the new user's generated id.
        UserEo user = userService.addUser(ServiceContext.getContext().getRequestInstanceId(), userDto);
        //关联实例
        if (CollectionUtils.isNotEmpty(instanceIds)) {
            UserInstanceRelationReqDto dto = new UserInstanceRelationReqDto();
            dto.setUserId(user.getId());
            dto.setInstanceIds(instanceIds);
            userAppInstanceService.addUserInstanceRelationAll(dto);
        }
        //赋角色
        for (GiveRolesReqDto giveRolesReqDto : giveRoleReqList) {
            if (CollectionUtils.isNotEmpty(giveRolesReqDto.getRoleIdList())) {
                accessService.giveUserRole(giveRolesReqDto.getInstanceId(), user.getId(), giveRolesReqDto.getRoleIdList());
            }
        }
        return user.getId();
    }

    /**
     * 查询租户用户分页
     *
     * @param tenantId
     * @param account
     * @param userName
     * @param phone
     * @param email
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<UserDto> queryUser(Long tenantId, String account, String userName, String phone, String email, Integer pageNum, Integer pageSize) {
        Criteria criteria = getCriteria(account, userName, phone, email);
        criteria.setTenantId(tenantId);
        // The criteria object, holding the tenant id and the filter list, is serialized to a JSON
        // string, which is the filter form queryByPage accepts.
        String filter = String.valueOf(JSONObject.toJSON(criteria));
        return userService.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Builds one filter per non-empty argument, so null or empty arguments add no condition and
     * all-empty input gives an empty filter list. Account, userName and email are wrapped for a
     * contains match, e.g. account "ab" becomes LIKE "%ab%", while phone must match exactly.
     */
    private Criteria getCriteria(String account, String userName, String phone, String email) {
        Criteria criteria = new Criteria();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (StringUtils.isNotEmpty(account)) {
            SqlFilter accountSqlFilter = new SqlFilter();
            accountSqlFilter.setProperty("account");
            accountSqlFilter.setOperator(SqlFilter.Operator.like);
            accountSqlFilter.setValue("%" + account + "%");
            sqlFilterList.add(accountSqlFilter);
        }
        if (StringUtils.isNotEmpty(userName)) {
            SqlFilter userNameSqlFilter = new SqlFilter();
            userNameSqlFilter.setProperty("userName");
            userNameSqlFilter.setOperator(SqlFilter.Operator.like);
            userNameSqlFilter.setValue("%" + userName + "%");
            sqlFilterList.add(userNameSqlFilter);
        }
        if (StringUtils.isNotEmpty(phone)) {
            SqlFilter phoneSqlFilter = new SqlFilter();
            phoneSqlFilter.setProperty("phone");
            phoneSqlFilter.setOperator(SqlFilter.Operator.eq);
            phoneSqlFilter.setValue(phone);
            sqlFilterList.add(phoneSqlFilter);
        }
        if (StringUtils.isNotEmpty(email)) {
            SqlFilter emailSqlFilter = new SqlFilter();
            emailSqlFilter.setProperty("email");
            emailSqlFilter.setOperator(SqlFilter.Operator.like);
            emailSqlFilter.setValue("%" + email + "%");
            sqlFilterList.add(emailSqlFilter);
        }
        criteria.setFilters(sqlFilterList);
        return criteria;
    }

    /**
     * 修改用户并赋权
     *
     * @param userId
     * @param userModifyReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyUserAndGiveRoles(Long userId, UserModifyReqDto userModifyReqDto) {
        UserDto user = userService.queryUser(userId);
        // Fails with a business error naming the userId when the user does not exist, before
        // anything is changed.
        AssertUtil.isTrue(user != null, "用户账号不存在 | userId = " + userId);
        //当有实例list时，添加关联关系
        if (CollectionUtils.isNotEmpty(userModifyReqDto.getInstanceIds())) {
            UserInstanceRelationReqDto dto = new UserInstanceRelationReqDto();
            dto.setUserId(userId);
            dto.setInstanceIds(userModifyReqDto.getInstanceIds());
            userAppInstanceService.addUserInstanceRelation(dto);
        }
        UserDto userDto = new UserDto();
        BeanUtils.copyProperties(userModifyReqDto, userDto);
        // The id is set after the property copy, so the path userId decides which user is updated.
        userDto.setId(userId);
        userService.update(userDto);

        //先删除用户角色，再重新添加用户角色
        if (CollectionUtils.isNotEmpty(userModifyReqDto.getRoleCodes())) {
            Long instanceId = context.instanceId();
            Long tenantId = user.getTenantId();
            logger.info("当前实例id = " + instanceId + ", 租户id = " + tenantId);
            //查询用户在当前实例下的权限
            UserAccessVo userAccessVo = accessService.queryUserAccess(instanceId, userId);
            if (CollectionUtils.isNotEmpty(userAccessVo.getRoleSet())) {
                //删除用户的角色
                List<Long> delRoleIds = new ArrayList<>();
                userAccessVo.getRoleSet().stream().forEach(r -> delRoleIds.add(r.getId()));
                userService.removeUserRoles(userId, delRoleIds.toArray(new Long[delRoleIds.size()]));
            }
            //重新添加用户角色
            Set<RoleDto> roleSet = new HashSet<>();
            // Each code is looked up in the current instance; codes with no matching role are
            // skipped with a debug log. Each role added carries only its code.
            userModifyReqDto.getRoleCodes().stream().forEach(r -> {
                RoleDto roleDto = roleService.queryRoleByCodeOrName(instanceId, r, null);
                if (roleDto == null) {
                    logger.debug("角色不存在或不归属当前实例，跳过.. roleCode = " + r + ", intanceId = " + instanceId);
                } else {
                    roleDto = new RoleDto();
                    roleDto.setCode(r);
                    roleSet.add(roleDto);
                }
            });
            userService.addUserRoles(userId, roleSet, instanceId, tenantId);
        }

        // Per-instance grants run after the role-code step. For each entry, a non-empty role id
        // list adds those roles in that instance, and an empty one deletes the user's role
        // relations there. For example, {instance 5, roles [7]} adds role 7, and {instance 6,
        // roles []} clears instance 6.
        List<GiveRolesReqDto> processDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(userModifyReqDto.getGiveRolesReqDtoList())) {
            processDtos.addAll(userModifyReqDto.getGiveRolesReqDtoList());
        }
        if (CollectionUtils.isNotEmpty(processDtos)) {
            for (GiveRolesReqDto giveRolesReqDto : processDtos) {
                if (CollectionUtils.isNotEmpty(giveRolesReqDto.getRoleIdList())) {
                    accessService.addUserRoles(giveRolesReqDto.getInstanceId(), userId, giveRolesReqDto.getRoleIdList());
                } else {
                    accessService.deleteUserRoleRelation(userId, giveRolesReqDto.getInstanceId());
                }
            }
        }
    }

    /**
     * 分页查询用户及其与指定角色的关联情况
     *
     * @param roleId
     * @param userQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return com.github.pagehelper.PageInfo
     */
    @Override
    public PageInfo<UserRoleDto> queryByPageAndRoleId(Long roleId, UserQueryDto userQueryReqDto, Integer pageNum, Integer pageSize) {
        UserDto userDto = new UserDto();
        // Copies the query fields into a UserDto, whose account, name, phone and email feed the
        // same filters as queryUser; the tenant is taken from the request.
        CubeBeanUtils.copyProperties(userDto, userQueryReqDto);

        Criteria criteria = getCriteria(userDto.getAccount(), userDto.getUserName(), userDto.getPhone(), userDto.getEmail());
        criteria.setTenantId(ServiceContext.getContext().getRequestTenantId());
        PageInfo<UserDto> userDtoPageInfo = userService.queryByPage(JSONObject.toJSONString(criteria), pageNum, pageSize);
        List<UserRoleDto> userRoleDtoList = Lists.newArrayList();
        List<UserDto> userDtoList = userDtoPageInfo.getList();
        if (CollectionUtils.isNotEmpty(userDtoList)) {
            List<Long> userIdList = userDtoList.stream().map(UserDto::getId).collect(Collectors.toList());
            // One query fetches the relations between roleId and all users of the current page,
            // instead of one query per user.
            List<UserRoleRelationEo> userRoleRelationEoList = userRoleRelationDas.selectByRoleIdAndUserIdList(roleId, userIdList);
            List<Long> relatedUserIdList = null;
            if (CollectionUtils.isNotEmpty(userRoleRelationEoList)) {
                relatedUserIdList = userRoleRelationEoList.stream().map(StdUserRoleRelationEo::getUserId).distinct().collect(Collectors.toList());
            }
            // Each user on the page gets isRoleRelated 1 if a relation exists, otherwise 0. For
            // example, page users [1, 2, 3] with a relation only for user 2 give flags 0, 1, 0.
            for (UserDto dto : userDtoList) {
                UserRoleDto userRoleDto = new UserRoleDto();
                CubeBeanUtils.copyProperties(userRoleDto, dto);
                userRoleDto.setIsRoleRelated(0);
                if (CollectionUtils.isNotEmpty(relatedUserIdList) && relatedUserIdList.contains(dto.getId())) {
                    userRoleDto.setIsRoleRelated(1);
                }
                userRoleDtoList.add(userRoleDto);
            }
        }
        PageInfo<UserRoleDto> dtoPageInfo = new PageInfo(userRoleDtoList);
        // The paging totals and page numbers are copied from the user page. The "list" and
        // "navigatepageNums" properties are excluded, so they keep the values the new PageInfo
        // derived from the converted list.
        CubeBeanUtils.copyProperties(dtoPageInfo, userDtoPageInfo, "list", "navigatepageNums");
        return dtoPageInfo;
    }
}
