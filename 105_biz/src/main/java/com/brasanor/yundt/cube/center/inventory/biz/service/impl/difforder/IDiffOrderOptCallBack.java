/*
 * Defines hooks run before and after a dispatch callback, registered by DiffOrderOptContext under
 * the value getCode returns.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.difforder;

public interface IDiffOrderOptCallBack {
    /**
     * 获取回调的 code
     * @return String
     */
    String getCode();
    /**
     * 回调加钩子-前
     */
    void beforeCallback(DispatchOperateBo dispatchOperateBo);

    /**
     * 回调加钩子-后
     */
    void afterCallback(DispatchOperateBo dispatchOperateBo);
}
