/*
 * Supplies the fallback transfer strategy registered under the default code, and each of its four
 * overridden operations only delegates to the abstract parent class, so its behaviour comes from
 * there.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.difforder;

import org.springframework.stereotype.Component;

@Component
public class DefaultDiffOrderOptImpl extends AbstractDiffOrderOptAble {
    /**
     * DiffOrderOptContext uses this returned value as the map key for this bean.
     */
    @Override
    public String getTransferType() {
        return DiffOrderOptContext.DEFAULT_CODE;
    }

    @Override
    public void lessReturnTransfer(DispatchOperateBo dispatchOperateBo) {
        super.lessReturnTransfer(dispatchOperateBo);
    }

    @Override
    public void moreTransfer(DispatchOperateBo dispatchOperateBo) {
        super.moreTransfer(dispatchOperateBo);
    }

    @Override
    public void lessTransfer(DispatchOperateBo dispatchOperateBo) {
        super.lessTransfer(dispatchOperateBo);
    }

    @Override
    public void lessInWarehouse(DispatchOperateBo dispatchOperateBo) {
        super.lessInWarehouse(dispatchOperateBo);
    }
}
