/*
 * Default no-op check run before a role is added to a user. It is @Primary for by-type injection
 * and returns null, so it never blocks the assignment.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.access;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.ext.access.IBeforeAddUserRoleExt;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

@Primary
@CubeExtImpl(name = "无校验", descr = "不做其它校验（默认实现）")
@Component
public class BeforeAddUserRoleExtDefaultImpl implements IBeforeAddUserRoleExt<Boolean, UserRoleRelationEo> {

    @Override
    public Boolean execute(UserRoleRelationEo userRoleRelationEo) {
        return null;
    }

}
