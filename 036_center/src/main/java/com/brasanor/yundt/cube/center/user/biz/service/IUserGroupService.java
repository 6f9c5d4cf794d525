package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.UserGroupDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 用户分组服务类
 * 
 */
public interface IUserGroupService {

    /**
     * 添加用户组
     * @param tenantId
     * @param groupDto
     * @return
     */
    Long addUserGroup(Long tenantId, Long parentGroupId, UserGroupDto groupDto);

    /**
     * 修改用户组
     * @param groupDto
     * @return
     */
    Long updateUserGroup(Long groupId, UserGroupDto groupDto);

    /**
     * delete user group
     * @param groupId
     * @return
     */
    Long deleteUserGroup(Long groupId);

    /**
     * 查询用户分组信息
     * @param id
     * @return
     */
    UserGroupDto queryOne(Long id);

    /**
     * 分页查询用户分组
     * @param queryMap
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<UserGroupDto> queryByPage(String queryMap, Integer pageNo, Integer pageSize);

    /**
     * 取消用户部分角色
     * @param userId
     * @param roleIds
     */
    void removeUserRoles(Long userId, Long[] roleIds);

    /**
     * 查找某个用户所在组
     * @param userId
     * @return
     */
    List<UserGroupDto> findUserGroupOfUser(Long userId);

    /**
     * 根据组类型查询用户组
     * @param groupType
     * @return
     */
    List<UserGroupDto> queryByGroupType(Integer groupType, Long tenantId);
}
