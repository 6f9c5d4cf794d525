package com.ralrorix.dg.base.center.inventory.service.baseorder.event;

import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryResultOrderContext;

/**
 * Published when a receive result order is saved.
 */
public class BaseOrderInBackEvent extends BaseOrderEvent<ReceiveDeliveryResultOrderContext> {

    public BaseOrderInBackEvent(ReceiveDeliveryResultOrderContext source) {
        super(source);
    }
}
