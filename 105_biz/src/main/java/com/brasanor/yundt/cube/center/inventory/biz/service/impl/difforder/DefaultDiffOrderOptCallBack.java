/*
 * Supplies the fallback callback registered under the default code; both hooks do nothing, so
 * lookups for unknown codes still get a usable object.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.difforder;

import org.springframework.stereotype.Service;

@Service
public class DefaultDiffOrderOptCallBack implements IDiffOrderOptCallBack {
    @Override
    public String getCode() {
        return DiffOrderOptContext.DEFAULT_CODE;
    }

    /**
     * 调拨模块回调的前置
     */
    @Override
    public void beforeCallback(DispatchOperateBo dispatchOperateBo) {

    }

    @Override
    public void afterCallback(DispatchOperateBo dispatchOperateBo) {

    }
}
