/*
 * Default no-op hook run after a role is taken from a user. It is the @Primary bean of its type
 * and returns null rather than true or false.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.access;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.ext.access.IAfterDeleteUserRoleExt;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

@Primary
@CubeExtImpl(name = "不做其它校验（默认实现）", descr = "不做其它校验（默认实现）")
@Component
public class AfterDeleteUserRoleExtDefaultImpl implements IAfterDeleteUserRoleExt<Boolean, UserRoleRelationEo> {

    @Override
    public Boolean execute(UserRoleRelationEo userRoleRelationEo) {
        return null;
    }

}
