/*
 * Declares operations-side user management: a tenant overview for a user, batch deletion by id,
 * creating or modifying a user together with role grants, and paged user searches either by tenant
 * and account, name, phone and email or by role.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.GiveRolesReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.UserModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.UserQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.TenantManagerRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserRoleDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 运营端（BOC）用户 服务类
 * </p>
 */
public interface IBocUserService {

    TenantManagerRespDto queryTenantOverview(Long userId);

    void batchDelete(List<Long> ids);

    /**
     * Takes the user, its role grants and the instance ids as three separate arguments and returns
     * the user's Long id.
     */
    Long createUserAndGiveRoles(UserDto userDto, List<GiveRolesReqDto> giveRoleReqList, List<Long> instanceIds);

    PageInfo<UserDto> queryUser(Long tenantId, String account, String userName, String phone, String email, Integer pageNum, Integer pageSize);

    void modifyUserAndGiveRoles(Long userId, UserModifyReqDto userModifyReqDto);

    PageInfo<UserRoleDto> queryByPageAndRoleId(Long roleId, UserQueryDto userQueryReqDto, Integer pageNum, Integer pageSize);
}
