/*
 * After a user is given a role, also grants that user the role's app instance. It looks up a
 * user-app-instance row by the user id and instance id taken from the role relation, and inserts
 * one only when none exists, so repeated calls do not add duplicates.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.access;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.dao.das.UserAppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserAppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.ext.access.IAfterAddUserRoleExt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 分配角色的同时同步给用户授权该角色对应的应用
 */
@CubeExtImpl(name = "分配角色的同时默认给用户授权角色对应的应用", descr = "分配角色的同时默认给用户授权角色对应的应用")
@Component
public class AfterAddUserRoleExtImpl implements IAfterAddUserRoleExt<Boolean, UserRoleRelationEo> {

    @Autowired
    private UserAppInstanceDas userAppInstanceDas;

    @Override
    public Boolean execute(UserRoleRelationEo userRoleRelationEo) {
        UserAppInstanceEo queryEo = new UserAppInstanceEo();
        queryEo.setUserId(userRoleRelationEo.getUserId());
        queryEo.setInstanceId(userRoleRelationEo.getInstanceId());
        // The lookup filters on the two ids only, so any existing grant for the pair counts,
        // whatever its other fields.
        UserAppInstanceEo eo = userAppInstanceDas.selectOne(queryEo);
        if (eo == null) {
            // The query object itself is inserted, so the new row carries just the user id and
            // instance id set above.
            userAppInstanceDas.insert(queryEo);
        }
        return true;
    }
}
