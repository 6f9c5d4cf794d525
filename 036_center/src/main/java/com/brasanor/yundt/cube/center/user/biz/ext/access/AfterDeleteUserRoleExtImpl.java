/*
 * After a role is taken from a user, also removes the user's grant on the role's app instance. The
 * role relation object is passed directly to the user-app-instance DAS's logicDelete.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.access;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.dao.das.UserAppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.ext.access.IAfterDeleteUserRoleExt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 同步取消给该用户授权对应角色的应用
 */
@CubeExtImpl(name = "同步取消给该用户授权对应角色的应用", descr = "同步取消给该用户授权对应角色的应用")
@Component
public class AfterDeleteUserRoleExtImpl implements IAfterDeleteUserRoleExt<Boolean, UserRoleRelationEo> {

    @Autowired
    private UserAppInstanceDas userAppInstanceDas;

    @Override
    public Boolean execute(UserRoleRelationEo userRoleRelationEo) {
        // A UserRoleRelationEo, not a UserAppInstanceEo, is what this DAS call receives here.
        userAppInstanceDas.logicDelete(userRoleRelationEo);
        return true;
    }
}
