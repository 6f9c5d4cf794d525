/*
 * Receives the wallet's notice after parseNotify URL-decodes the "orig" entry and maps its JSON
 * keys onto these fields.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseRespDomain;

/**
 * A wallet notice of an order or refund: status 01 done.
 */
public class NotifyMsg extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    /**
     * Nothing here fills a field the notice lacks, so a missing key leaves it null.
     */
    private String orderId;

    private String status;

    /**
     * Text as sent, so "1.0" and "1.00" are different strings even where the amounts agree.
     */
    private String amount;

    /**
     * A string in whatever layout the wallet used; no date parsing happens here.
     */
    private String date;

    private String accNo;

    private String openId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

}
