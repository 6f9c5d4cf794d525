/*
 * Reads user group rows: the root group of an instance, the direct children of a parent, the
 * groups for an instance and user, the group tree under a parent, and a user count for a group.
 * Most methods cast the inherited mapper to UserGroupMapper; findByParentId instead builds a
 * parentId example for the inherited select.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.UserGroupMapper;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class UserGroupDas extends AbstractBaseDas<UserGroupEo, String> {

    public UserGroupEo findRootByInstanceId(Long instanceId) {
        UserGroupMapper userGroupMapper = (UserGroupMapper) getMapper();
        return userGroupMapper.findRootByInstanceId(instanceId);
    }

    public List<UserGroupEo> findByParentId(Long parentId) {
        UserGroupEo userGroupEo = new UserGroupEo();
        userGroupEo.setParentId(parentId);
        return select(userGroupEo);
    }

    /**
     * Returns the number from findUserCountByGroupId rather than user rows.
     */
    public Long findUsersByGroupId(Long groupId) {
        UserGroupMapper userGroupMapper = (UserGroupMapper) getMapper();
        return userGroupMapper.findUserCountByGroupId(groupId);
    }

    public List<UserGroupEo> findByAppInsAndUserId(Long instanceId,Long userId) {
        UserGroupMapper userGroupMapper = (UserGroupMapper) getMapper();
        return userGroupMapper.findByAppInsAndUserId(instanceId,userId);
    }

    /**
     * 根据父节点查询子分组树
     *
     * @param parentId
     * @return
     */
    public List<UserGroupEo> findUserGroupTreeByParentId(Long parentId) {
        UserGroupMapper userGroupMapper = (UserGroupMapper) getMapper();
        return userGroupMapper.findUserGroupTreeByParentId(parentId);
    }
}
