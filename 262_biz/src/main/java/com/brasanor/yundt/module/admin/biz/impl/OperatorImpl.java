/*
 * Exposes the admin operations on back-office operator accounts by delegating to the remote user,
 * access, security and application services, scoped to the instance and tenant read from the
 * request context. Creating a user is a sequence of calls: add the user, work out the caller's
 * role type through the role service, grant a matching sub-admin role plus the requested roles,
 * and for merchant callers link the new user to the caller's seller. Paged queries take one of two
 * paths. One lists users holding the first requested role. The other builds a JSON filter. Both
 * paths turn the service DTOs into domain users with the password cleared.
 */
package com.brasanor.yundt.module.admin.biz.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.ISecurityApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.AppInstanceUserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.MenuQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserVo;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IApplicationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.admin.api.IAccess;
import com.brasanor.yundt.module.admin.api.IOperator;
import com.brasanor.yundt.module.admin.api.IRole;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.bo.Role;
import com.brasanor.yundt.module.domain.bo.User;
import com.brasanor.yundt.module.domain.constant.UserConstant;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.brasanor.yundt.module.shop.api.IMerchant;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OperatorImpl implements IOperator {

    private static final Logger logger = LoggerFactory.getLogger(OperatorImpl.class);

    @Resource
    private IUserApi userApi;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private IContext context;

    @Resource
    private IAccessQueryApi accessQueryApi;

    @Autowired
    private IAccess accessImpl;

    @Autowired
    private IRole roleImpl;

    @Autowired
    private ISecurityApi securityApi;

    @Autowired
    private IMerchant merchantImpl;

    @Resource
    private IApplicationQueryApi applicationQueryApi;

    /**
     * 新增用户
     *
     * @param user
     */
    @Override
    public Long create(User user) {
        // Instance and tenant both come from the caller's context, so the new account always lands
        // in the caller's own instance and tenant, whatever the incoming user carries.
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        UserDto userDto = ConvertUtil.convert(user, UserDto.class);
        userDto.setInstanceId(instanceId);
        userDto.setTenantId(tenantId);
        String userName = context.userName();//添加操作人
        userDto.setCreatePerson(userName);
        userDto.setRegisterType(4);//操作员后台添加
        userDto.setUserType(1);//管理员（只是分组,不做限制）
        // A non-success result code turns into a BizException carrying the service message. In
        // that case no roles are granted and no seller link is written.
        RestResponse<Long> restResponse = userApi.addUser(instanceId, userDto);
        Long userId = restResponse.getData();
        if (!ExceptionCode.SUCCESS.getCode().equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
        // The sub-admin role goes in first and the requested role ids follow, so a requested id
        // equal to the sub-admin role appears twice in the list passed to authRoles.
        List<Long> roleIds = new ArrayList<>();
        //按当前用户的角色类型，添加对应的子管理员角色
        Integer roleType = roleImpl.validRoleType();
        addMgmtRole(roleIds, roleType);
        //用户角色
        if (CollectionUtils.isNotEmpty(user.getRoleSet())) {
            for (Role role : user.getRoleSet()) {
                roleIds.add(role.getId());
            }
        }
        accessImpl.authRoles(userId, roleIds);
        // Only merchant-type callers get this step. The caller's seller id is written as a string
        // into the new user's extension field through a separate update, and that update's
        // response is not checked.
        if (UserConstant.MERCHANT.equals(roleType)) {
            Long sellerId = merchantImpl.getSellerIdByContext();
            // The update sends a fresh DTO with only the extension set, so the update call
            // receives no other field.
            UserDto exam = new UserDto();
            exam.setExtension(sellerId.toString());
            userApi.update(userId, exam);
        }
        return userId;
    }

    /**
     * Adds nothing for role types other than operator or merchant. It also adds nothing when the
     * role looked up by code is not found, so the new user then gets only the explicitly requested
     * roles.
     */
    private void addMgmtRole(List<Long> roleIds, Integer roleType) {
        if (UserConstant.OPERATOR.equals(roleType)) {
            RoleDto roleData = accessQueryApi.queryRoleByCodeOrName(context.instanceId(), "platMgmtChild", null).getData();
            if (roleData != null) {
                roleIds.add(roleData.getId());
            }
        } else if (UserConstant.MERCHANT.equals(roleType)) {
            RoleDto roleData = accessQueryApi.queryRoleByCodeOrName(context.instanceId(), "merchantChild", null).getData();
            if (roleData != null) {
                roleIds.add(roleData.getId());
            }
        }
    }

    /**
     * 修改用户
     *
     * @param user
     */
    @Override
    public void modify(User user) {
        // The tenant is forced from the context. The instance id is not set here, so it is
        // whatever the conversion copied from the incoming user.
        UserDto userDto = ConvertUtil.convert(user, UserDto.class);
        userDto.setTenantId(context.tenantId());
        // A non-blank password is reset through the security service first. It is then cleared on
        // the DTO, so the following general update cannot carry the plain password.
        if (StringUtils.isNotBlank(userDto.getPassword())) {
            securityApi.resetPasswordByAdmin(user.getId(), userDto.getPassword());
            userDto.setPassword(null);
        }
        userApi.updatePasswordPermittedWithSalt(user.getId(), userDto);
        List<Long> roleIds = new ArrayList<>();
        // authRoles is called only for a non-empty role set. A null or empty set leaves the user's
        // role assignments untouched.
        if (CollectionUtils.isNotEmpty(user.getRoleSet())) {
            for (Role role : user.getRoleSet()) {
                roleIds.add(role.getId());
            }
            accessImpl.authRoles(user.getId(), roleIds);
        }
    }

    /**
     * 删除用户
     *
     * @param userId <p>
     */
    @Override
    public void remove(Long userId) {
        // checkOrThrow turns a failed delete response into an exception instead of returning
        // silently.
        RestResponseHelper.checkOrThrow(userApi.delete(userId));
    }

    /**
     * 启用禁用用户
     *
     * @param userId <p>
     * @param status <p>
     */
    @Override
    public void updateStatus(Long userId, Integer status) {
        // Only the status is set on an otherwise empty DTO, so the update changes the status
        // without sending other fields.
        UserDto userDto = new UserDto();
        userDto.setStatus(status);
        RestResponseHelper.checkOrThrow(userApi.update(userId, userDto));
    }

    /**
     * 查询用户
     *
     * @param exam
     * @param pageNum
     * @param pageSize
     * @return <p>返回用户列表
     */
    @Override
    public PageInfo<User> query(User exam, Integer pageNum, Integer pageSize) {
        // Starts with just the requested page number and size. This is what the method returns
        // when nothing matches.
        PageInfo<User> result = new PageInfo<>();
        result.setPageNum(pageNum);
        result.setPageSize(pageSize);
        //根据角色查询
        PageInfo<UserDto> pageInfo = null;
        // Only the first element of the role set is used. For a set with several roles, which one
        // counts as first depends on the set's iteration order.
        if (CollectionUtils.isNotEmpty(exam.getRoleSet())) {
            Role role = roleImpl.getById(exam.getRoleSet().stream().findFirst().get().getId());
            // The role's code is the key for the user service's role lookup. The two "{}"
            // arguments pass empty JSON objects.
            pageInfo = userQueryApi.queryByRoleCode(role.getCode(), "{}", "{}", pageNum, pageSize).getData();
            if (null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList())) {
                // Every user on the page shares the same single-element set built from the queried
                // role, instead of loading each user's full role list.
                RoleDto roleDto = ConvertUtil.convert(role, RoleDto.class);
                Set<RoleDto> roleSet = new HashSet<>();
                roleSet.add(roleDto);
                for (UserDto userDto : pageInfo.getList()) {
                    userDto.setRoleSet(roleSet);
                }
            }
        } else {
            List<SqlFilter> sqlFilterList = getSqlFilters(exam);


            // The filter JSON holds the context instance and tenant, a "reses" array asking the
            // service to include each user's roles, and the field filters from getSqlFilters.
            Map<String, Object> param = Maps.newHashMap();
            param.put("instanceId", context.instanceId());
            param.put("tenantId", context.tenantId());
            param.put("reses", new String[]{"role"});
            param.put("filters", sqlFilterList);
            String filter = ObjectHelper.bean2Json(param);
            pageInfo = userQueryApi.queryByPage(filter, pageNum, pageSize).getData();
        }

        if (null == pageInfo || CollectionUtils.isEmpty(pageInfo.getList())) {
            return result;
        }

        // Each DTO becomes a User with the password cleared. Its roles are copied into domain Role
        // objects only when present, so users without roles keep whatever role set the conversion
        // produced.
        List<User> userList = pageInfo.getList().stream().map(userDto -> {
            User user = ConvertUtil.convert(userDto, User.class);
            user.setPassword(null);
            if (CollectionUtils.isNotEmpty(userDto.getRoleSet())) {
                Set<Role> roleSet = new HashSet<>();
                CubeBeanUtils.copyCollection(roleSet, userDto.getRoleSet(), Role.class);
                user.setRoleSet(roleSet);
            }
            return user;
        }).collect(Collectors.toList());

        // copyProperties brings over the paging totals and also the DTO list. The setList call
        // must follow it so the returned page holds converted users and not UserDto objects.
        BeanUtils.copyProperties(pageInfo, result);
        result.setList(userList);
        return result;
    }

    /**
     * User name and phone give LIKE filters only when non-blank. The nickname gives an equality
     * filter whenever it is non-null, so an empty nickname still filters on "". Status filters
     * when non-null.
     */
    private List<SqlFilter> getSqlFilters(User user) {
        List<SqlFilter> filterList = Lists.newArrayList();
        if (StringUtils.isNotBlank(user.getUserName())) {
            filterList.add(SqlFilter.like("userName", user.getUserName()));
        }

        if (null != user.getNickName()) {
            filterList.add(SqlFilter.eq("nickName", user.getNickName()));
        }

        if (StringUtils.isNotBlank(user.getPhone())) {
            filterList.add(SqlFilter.like("phone", user.getPhone()));
        }

        if (null != user.getStatus()) {
            filterList.add(SqlFilter.eq("status", user.getStatus()));
        }
        // This filter is always added, so results are restricted to user_type values 1 and 2 even
        // when no other criteria are given. The values are joined to the string "1,2".
        filterList.add(SqlFilter.in("user_type", StringUtils.join(new Integer[]{1, 2}, ",")));
        return filterList;
    }


    /**
     * 获取某个用户的菜单树形
     *
     * @param userId <p>
     * @return <p>返回用户权限数组
     */
    @Override
    public List<MenuQueryResDto> queryMenuTree(Long userId) {
        Long instanceId = context.instanceId();
        logger.debug("上下文中的instanceId为：{}", instanceId);
        // Asks the application service for the user's "menus" resource only. The returned instance
        // DTO's menu list is passed back unchanged.
        AppInstanceUserQueryReqDto queryParam = new AppInstanceUserQueryReqDto();
        queryParam.setUserId(userId);
        queryParam.setRes(Lists.newArrayList("menus"));
        AppInstanceQueryResDto appInstanceDto = RestResponseHelper.extractData(applicationQueryApi.queryUserResources(queryParam));
        return appInstanceDto.getMenuList();
    }

    @Override
    @Nullable
    public User getById(Long userId) {
        // Requests the user together with the "role" resource, so the converted User carries its
        // roles. Null is returned when the service gives no data.
        UserVo userVo = this.userQueryApi.queryByIdAndResource(userId, new String[]{"role"}, "{}").getData();
        if (null == userVo) {
            return null;
        }
        return ConvertUtil.convert(userVo, User.class);
    }
}
