/*
 * Default no-op hook run after a role is added to a user. @Primary makes Spring pick this bean
 * when only one IAfterAddUserRoleExt is injected by type, and it returns null rather than a
 * Boolean verdict.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.access;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.ext.access.IAfterAddUserRoleExt;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

@Primary
@CubeExtImpl(name = "无校验", descr = "不做其它校验（默认实现）")
@Component
public class AfterAddUserRoleExtDefaultImpl implements IAfterAddUserRoleExt<Boolean, UserRoleRelationEo> {

    @Override
    public Boolean execute(UserRoleRelationEo userRoleRelationEo) {
        return null;
    }

}
