package com.ralrorix.dg.base.center.inventory.service.baseorder.event;

import org.springframework.context.ApplicationEvent;

/**
 * Published when a hung-up result order is released; the source is its InOutResultOrderContext.
 */
public class UnhookEvent extends ApplicationEvent {

    public UnhookEvent(Object source) {
        super(source);
    }
}
