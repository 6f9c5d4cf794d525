/*
 * After a user's app-instance grant is removed, also removes that user's role relations for the
 * same instance. The incoming relation object is handed to the role-relation DAS's logicDelete.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.access;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.dao.das.UserRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.ext.access.IAfterDeleteUserAppInstanceExt;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 同步取消给该用户分配对应应用下的角色
 */
@CubeExtImpl(name = "同步取消给该用户分配对应应用下的角色", descr = "同步取消给该用户分配对应应用下的角色")
@Component
public class AfterDeleteUserAppInstanceExtImpl implements IAfterDeleteUserAppInstanceExt<Boolean, UserRoleRelationEo> {

    @Resource
    private UserRoleRelationDas userRoleRelationDas;

    @Override
    public Boolean execute(UserRoleRelationEo userRoleRelationEo) {
        // The incoming object is passed unchanged, so the fields the caller set on it are what
        // logicDelete receives; the method returns true without inspecting any outcome.
        userRoleRelationDas.logicDelete(userRoleRelationEo);
        return true;
    }
}
