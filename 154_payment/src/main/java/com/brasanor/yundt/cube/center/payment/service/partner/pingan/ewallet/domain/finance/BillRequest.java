/*
 * Carries only the day, as a String in whatever layout it is set with, on top of the master id
 * from its parent.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.finance;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseReqDomain;

/**
 * Asks for the orders of a day.
 */
public class BillRequest extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
