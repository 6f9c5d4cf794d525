/*
 * Wraps the context of a closed receive notice order as a Spring event, and listeners read it,
 * typed, through getSource or execute.
 */
package com.ralrorix.dg.base.center.inventory.service.baseorder.event;

import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;

/**
 * Published when a receive notice order is closed.
 */
public class BaseOrderReceiveNoticeCloseEvent extends BaseOrderEvent<ReceiveDeliveryNoticeOrderContext> {

    /**
     * ApplicationEvent rejects a null source, so a context must be given.
     */
    public BaseOrderReceiveNoticeCloseEvent(ReceiveDeliveryNoticeOrderContext source) {
        super(source);
    }
}
