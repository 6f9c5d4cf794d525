/*
 * Adds to BaseReqDomain the order, the card and the code the payer received, each as a plain
 * string; EWalletPartnerServiceImpl.verifyCode posts it and reads the answer into a GwPlaceResp.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseReqDomain;

/**
 * Pays a wallet order with a bound card and the code sent to the payer.
 */
public class AqSmsCodeReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String orderId;

    /**
     * Kept as text, so the amount is sent exactly as set, with no formatting or rounding in this
     * class.
     */
    private String amount;

    private String objectName;

    /**
     * Both date fields are strings in whatever layout the caller gives; nothing here checks them.
     */
    private String paydate;

    private String validtime;

    private String customerId;

    /**
     * The field name is all capitals and its accessors getNOTIFYURL and setNOTIFYURL follow it;
     * renaming either may change the key the value is sent under.
     */
    private String NOTIFYURL;

    /**
     * Carried as a string, so leading zeros in the code are kept.
     */
    private String verifyCode;

    private String openId;

    private String issInsCode;

    private String payCardType;

    private String remark;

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

    public String getNOTIFYURL() {
        return NOTIFYURL;
    }

    public void setNOTIFYURL(String NOTIFYURL) {
        this.NOTIFYURL = NOTIFYURL;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getIssInsCode() {
        return issInsCode;
    }

    public void setIssInsCode(String issInsCode) {
        this.issInsCode = issInsCode;
    }

    public String getPayCardType() {
        return payCardType;
    }

    public void setPayCardType(String payCardType) {
        this.payCardType = payCardType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
