/*
 * Queries links between user groups and roles through an injected UserGroupRoleRelationMapper
 * field rather than the inherited getMapper(). These are relations by a list of role codes within
 * an instance, relations by a list of role ids, and the user groups bound to one role id. Each
 * method passes its arguments to the mapper unchanged and returns the result as is.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupRoleRelationEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.UserGroupRoleRelationMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 用户组和角色
 *
 */
@Repository
public class UserGroupRoleRelationDas extends AbstractBaseDas<UserGroupRoleRelationEo, String> {

    @Resource
    private UserGroupRoleRelationMapper userGroupRoleRelationMapper;

    /**
     * @param rodeCodeList 角色编号
     * @return
     * @description 根据角色code查询用户组和角色关系
     */
    public List<UserGroupRoleRelationEo> selectByRodeCodeList(List<String> rodeCodeList, Long instanceId) {
        // The instance id travels with the code list, while selectByRodeIdList takes no instance
        // id.
        return userGroupRoleRelationMapper.selectByRodeCodeList(rodeCodeList, instanceId);
    }

    /**
     * @param rodeIdList 角色id集合
     * @return
     */
    public List<UserGroupRoleRelationEo> selectByRodeIdList(List<Long> rodeIdList) {
        return userGroupRoleRelationMapper.selectByRodeIdList(rodeIdList);
    }

    /**
     * @param roleId 角色id
     * @return
     * @description 根据角色id查询用户组
     */
    public List<UserGroupEo> selectUserGroupByRoleId(Long roleId) {
        return userGroupRoleRelationMapper.selectUserGroupByRoleId(roleId);
    }
}
