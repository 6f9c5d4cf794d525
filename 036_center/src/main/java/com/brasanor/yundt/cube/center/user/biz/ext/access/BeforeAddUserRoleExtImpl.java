/*
 * Guards role assignment by requiring that the user already holds the role's app instance. It
 * queries the user-app-instance table with the user id and instance id from the role relation and
 * throws a BizException when no row is found. It never creates the grant itself.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.access;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.exception.BizException;
import com.brasanor.yundt.cube.center.user.dao.das.UserAppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserAppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.ext.access.IBeforeAddUserRoleExt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 分配角色之前判断该用户是否已授权了角色对应的应用
 */
@CubeExtImpl(name = "分配角色之前同时判断该用户是否已授权了角色对应的应用", descr = "分配角色之前同时判断该用户是否已授权了角色对应的应用")
@Component
public class BeforeAddUserRoleExtImpl implements IBeforeAddUserRoleExt<Boolean, UserRoleRelationEo> {

    @Autowired
    private UserAppInstanceDas userAppInstanceDas;

    @Override
    public Boolean execute(UserRoleRelationEo userRoleRelationEo) {
        UserAppInstanceEo queryEo = new UserAppInstanceEo();
        queryEo.setUserId(userRoleRelationEo.getUserId());
        queryEo.setInstanceId(userRoleRelationEo.getInstanceId());
        // selectOne on just the two ids: any existing grant for this user and instance lets the
        // assignment proceed.
        UserAppInstanceEo eo = userAppInstanceDas.selectOne(queryEo);
        if (eo == null) {
            // The error message appends the instance id, e.g. "...，应用id为[42]", so the caller can
            // see which app instance is missing.
            throw new BizException(UserExceptionCode.USER_APP_INSTANCE_FAIL.getCode(), UserExceptionCode.USER_APP_INSTANCE_FAIL.getMsg() + "，应用id为[" + userRoleRelationEo.getInstanceId() + "]");
        }
        // Reaching here means the grant exists, so the check reports true; failure is signalled
        // only by the exception above.
        return true;
    }
}
