/*
 * Looks up links between user groups and roles, either by role codes within an instance or by role
 * ids, and lists the user groups linked to one role.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupRoleRelationEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 用户组与角色关联表
 * </p>
 *
 */
public interface UserGroupRoleRelationMapper extends BaseMapper<UserGroupRoleRelationEo> {
    /**
     * 根据角色编码集合查询关联关系
     */
    List<UserGroupRoleRelationEo> selectByRodeCodeList(@Param("rodeCodeList") List<String> rodeCodeList,@Param("instanceId") Long instanceId);

    /**
     * rodeIdList holds role ids. The statement sees the list under that exact parameter name.
     */
    List<UserGroupRoleRelationEo> selectByRodeIdList(@Param("rodeIdList") List<Long> rodeIdList);

    List<UserGroupEo> selectUserGroupByRoleId(@Param("roleId") Long roleId);
}
