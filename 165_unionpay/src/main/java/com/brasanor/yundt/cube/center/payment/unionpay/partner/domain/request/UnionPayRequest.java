/*
 * Order for a bill QR code at the channel: the merchant's mid, tid and instMid, the bill's number
 * and date, the amount, an expiry and the address for the pay notice. Every property is plain text
 * except totalAmount. Nothing here formats or checks a value, so callers must build the texts in
 * the channel's patterns.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.request;


/**
 * A bill (QR code) order at UnionPay; the amount in cents.
 */
public class UnionPayRequest extends UnionBaseRequest {

    private static final long serialVersionUID = 1L;

    private String requestTimestamp;

    private String mid;

    private String tid;

    private String instMid;

    private String billNo;

    private String billDate;

    /**
     * Cents as an Integer, e.g. 12.34 yuan is 1234; it is an Integer rather than an int, so an
     * unset amount stays null instead of 0.
     */
    private Integer totalAmount;

    private String expireTime;

    /**
     * Where the channel posts the pay result; UnionPayConfig builds such an address from
     * unionpay.notifyHost or from this program's own address.
     */
    private String notifyUrl;

    public String getRequestTimestamp() {
        return requestTimestamp;
    }

    public void setRequestTimestamp(String requestTimestamp) {
        this.requestTimestamp = requestTimestamp;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getInstMid() {
        return instMid;
    }

    public void setInstMid(String instMid) {
        this.instMid = instMid;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }
}
