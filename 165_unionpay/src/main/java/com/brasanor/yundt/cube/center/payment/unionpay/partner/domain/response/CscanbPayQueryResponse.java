/*
 * Channel's answer about one bill: its number, its state word, when it was paid and the amount.
 * The rest of the reply is inherited from UnionBaseResponse.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response;


/**
 * UnionPay's state of a bill (PAID, UNPAID, CLOSED ...).
 */
public class CscanbPayQueryResponse extends UnionBaseResponse {

    private static final long serialVersionUID = 1L;

    private String billNo;

    /**
     * Raw state word; compare the exact string.
     */
    private String billStatus;

    private String payTime;

    /**
     * Cents as an Integer, e.g. 1234 for 12.34 yuan. It is null when the reply has no amount, so
     * unbox it with care.
     */
    private Integer totalAmount;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }
}
