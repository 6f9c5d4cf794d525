package com.ralrorix.dg.base.center.inventory.service.baseorder.event;

import org.springframework.context.ApplicationEvent;

/**
 * Asks for the inventory change of SAP created result orders after commit; the source is the request with their numbers.
 */
public class SapChangeInventoryEvent extends ApplicationEvent {

    public SapChangeInventoryEvent(Object source) {
        super(source);
    }
}
