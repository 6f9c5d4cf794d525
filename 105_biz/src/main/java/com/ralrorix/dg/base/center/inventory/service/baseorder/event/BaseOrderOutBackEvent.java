package com.ralrorix.dg.base.center.inventory.service.baseorder.event;

import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryResultOrderContext;

/**
 * Published when a delivery result order is saved.
 */
public class BaseOrderOutBackEvent extends BaseOrderEvent<ReceiveDeliveryResultOrderContext> {

    public BaseOrderOutBackEvent(ReceiveDeliveryResultOrderContext source) {
        super(source);
    }
}
