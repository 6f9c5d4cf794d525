package com.ralrorix.dg.base.center.inventory.service.baseorder.event;

import org.springframework.context.ApplicationEvent;

/**
 * Asks for the business callbacks of a WMS out/in send-back after commit; the source is the callback context.
 */
public class WmsOutInSendCallBackEvent extends ApplicationEvent {

    public WmsOutInSendCallBackEvent(Object source) {
        super(source);
    }
}
