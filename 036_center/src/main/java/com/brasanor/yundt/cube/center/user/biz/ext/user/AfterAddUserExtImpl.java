/*
 * Default follow-up after adding a single user account: execute ignores the UserEo and always
 * returns false.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.user;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.ext.user.IAfterAddUserExt;

import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "添加账号后续操作", descr = "添加账号后续操作扩展:添加账号后是否需要后续操作")
public class AfterAddUserExtImpl implements IAfterAddUserExt<Boolean, UserEo> {

    /**
     * The false result is the only thing given back, and no data is written.
     */
    @Override
    public Boolean execute(UserEo userEo) {
        // 默认返回false，不在执行后续操作，其他情况可在具体的扩展点中实现
        return false;
    }

}
