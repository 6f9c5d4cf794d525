/*
 * Default follow-up after deleting one user. It removes that user's user-role relations through
 * UserRoleRelationDas, keyed by the user's id, and then returns false.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.user;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.dao.das.UserRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.ext.user.IAfterDeleteUserExt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "账号删除联动操作", descr = "账号删除联动操作：(关联信息是否删除)，批量删除和单个删除可能需要的效果有区别，因此区分两个扩展接口，" +
        "若应用只有一种，可讲批量当做单个处理，即只写一个批量处理的具体实现逻辑，IAfterDeleteUserExt的具体实现类调用批量实现方法即可")
public class AfterDeleteUserExtImpl implements IAfterDeleteUserExt<Boolean, UserEo> {

    @Autowired
    private UserRoleRelationDas userRoleRelationDas;

    @Override
    public Boolean execute(UserEo userEo) {
        // 默认删除账号时删除关联信息，删除当前账号和角色的关联信息，其他情况可在具体的扩展点中实现
        userRoleRelationDas.deleteByUserId(userEo.getId());
        // The result is false even though relation rows were just deleted, so it does not report
        // whether anything was removed.
        return false;
    }

}
