/*
 * Reads user groups: the member count of a group, the groups a user belongs to in one instance, a
 * subtree under a parent, and an instance's root group, which is the live group with a null
 * parent_id.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 用户组表： 某些用在除用户与角色外，可将用户分组。运维时，可将多个用户关联到一个组。并在组上勾选一组权限 Mapper 接口
 * </p>
 *
 */
public interface UserGroupMapper extends BaseMapper<UserGroupEo> {

    /**
     * Counts live membership rows, not distinct users, so a user linked twice counts twice.
     */
    @Select("select count(0) from us_r_group_user t where t.dr=0 and t.user_group_id = #{groupId}")
    Long findUserCountByGroupId(@Param("groupId") Long groupId);

    @Select("select ug.* from us_user_group ug join us_r_group_user r on ug.id = r.user_group_id" +
            " where ug.instance_id=#{instanceId} and r.user_id=#{userId} and ug.dr = 0 and r.dr=0 ")
    List<UserGroupEo> findByAppInsAndUserId(@Param("instanceId") Long instanceId, @Param("userId") Long userId);

    List<UserGroupEo> findUserGroupTreeByParentId(@Param("parentId") Long parentId);

    /**
     * A single result is expected, so more than one live root in the instance makes MyBatis raise
     * an error.
     */
    @Select("select ug.* from us_user_group ug where ug.instance_id = #{instanceId} and dr = 0 and parent_id is null")
    UserGroupEo findRootByInstanceId(@Param("instanceId") Long instanceId);
}
