/*
 * Default follow-up after deleting users in bulk: execute returns false for any list, even an
 * empty or null one, and removes no related data.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.user;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.ext.user.IAfterBatchDeleteUserExt;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "账号批量删除联动操作", descr = "账号批量删除联动操作:关联信息是否删除")
public class AfterBatchDeleteUserExtImpl implements IAfterBatchDeleteUserExt<Boolean, List<UserEo>> {

    @Override
    public Boolean execute(List<UserEo> userEoList) {
        //默认批量删除账号时不删除关联信息，其他情况可在具体的扩展点中实现
        return false;
    }

}
