package com.ralrorix.dg.base.center.inventory.service.baseorder.event;

import org.springframework.context.ApplicationEvent;

/**
 * Asks for a notice order (its context, or a Qimen test request) to be pushed to WMS after commit.
 */
public class PushOrderWmsEvent extends ApplicationEvent {

    public PushOrderWmsEvent(Object source) {
        super(source);
    }
}
