package com.brasanor.yundt.cube.center.payment.event;

import org.springframework.context.ApplicationEvent;

public class CertUpdateEvent extends ApplicationEvent {

    private String merId;

    /**
     * Create a new ApplicationEvent.
     *
     * @param source the object on which the event initially occurred (never {@code null})
     * @param merId the merchant whose certificate was updated
     */
    public CertUpdateEvent(Object source, String merId) {
        // A null source makes the ApplicationEvent constructor throw IllegalArgumentException.
        // merId is not checked and may be null.
        super(source);
        this.merId = merId;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }
}
