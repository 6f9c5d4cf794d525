/*
 * Carries the order to place as plain strings added to BaseReqDomain;
 * EWalletPartnerServiceImpl.placeGwOrder posts it and reads a GwPlaceResp back.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseReqDomain;

/**
 * Places a wallet order for a payer to pay.
 */
public class GwPlaceReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    /**
     * The id the wallet will know the order by; AqSmsCodeReq, RefundReq and NotifyMsg all carry a
     * field of the same name.
     */
    private String orderId;

    /**
     * Text, so a value like "10.00" goes out unchanged; nothing here checks it is a number.
     */
    private String amount;

    private String objectName;

    private String paydate;

    /**
     * Free text as well; this class sets no default, so a null stays null.
     */
    private String validtime;

    private String customerId;

    private String openId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getPaydate() {
        return paydate;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public String getValidtime() {
        return validtime;
    }

    public void setValidtime(String validtime) {
        this.validtime = validtime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

}
