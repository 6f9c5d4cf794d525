package com.ralrorix.dg.base.center.inventory.service.baseorder.event;

import org.springframework.context.ApplicationEvent;

/**
 * Published after a batch update of base orders.
 */
public class BatchUpdateEvent extends ApplicationEvent {

    public BatchUpdateEvent(Object source) {
        super(source);
    }
}
