/*
 * Holds the fields of the channel's reply to a payment order on top of the inherited error fields,
 * and only stores what is set through its setters.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response;


/**
 * UnionPay's answer to an order: the bill, its QR code or pay page, and how long it is valid (seconds).
 */
public class UnionPayResponse extends UnionBaseResponse {

    private static final long serialVersionUID = 1L;

    private String billNo;

    private String billQRCode;

    private String qrCodeId;

    private String webPayUrl;

    /**
     * Kept as a string; nothing here converts it to a number or a duration, so callers do any
     * parsing and must handle null or non-numeric text.
     */
    private String expireTime;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillQRCode() {
        return billQRCode;
    }

    public void setBillQRCode(String billQRCode) {
        this.billQRCode = billQRCode;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public String getWebPayUrl() {
        return webPayUrl;
    }

    public void setWebPayUrl(String webPayUrl) {
        this.webPayUrl = webPayUrl;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
