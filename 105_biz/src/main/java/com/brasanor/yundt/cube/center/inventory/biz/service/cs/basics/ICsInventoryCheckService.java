/*
 * Default parameter check that implementations inherit and may override.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;

import java.io.Serializable;

public interface ICsInventoryCheckService<PARAMS extends Serializable> {

    /**
     * 数据校验
     *
     * @param params
     * @return
     */
    default Boolean checkParam(PARAMS params) {
        // Only null is rejected through AssertUtil; any non-null params passes, and the method
        // returns true.
        AssertUtil.isTrue(null != params, "参数不能为空");
        return true;
    }

}
