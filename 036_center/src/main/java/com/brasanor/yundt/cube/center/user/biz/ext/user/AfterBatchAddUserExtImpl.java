/*
 * Default follow-up after a batch user add. It receives a Pair of the saved UserEo list and the
 * ImportUsersDto rows they came from, reads neither, and always returns false.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.user;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.cube.utils.Pair;
import com.brasanor.yundt.cube.center.user.api.dto.ImportUsersDto;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.ext.user.IAfterBatchAddUserExt;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "批量添加账号后续操作", descr = "备注：批量和单个可能需要的效果有区别，因此区分两个扩展接口")
public class AfterBatchAddUserExtImpl implements IAfterBatchAddUserExt<Boolean, Pair<List<UserEo>, List<ImportUsersDto>>> {

    /**
     * Both lists in the pair are left untouched, whatever their size.
     */
    @Override
    public Boolean execute(Pair<List<UserEo>, List<ImportUsersDto>> pair) {
        // 默认不在执行后续操作，其他情况可在具体的扩展点中实现
        return false;
    }

}
