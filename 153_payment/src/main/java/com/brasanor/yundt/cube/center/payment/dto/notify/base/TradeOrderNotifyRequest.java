/*
 * Extends the common notification fields with the merchant's order: its number, amount and status,
 * the account, and on failure a fail code and remark. The only constructor that takes arguments
 * fills just the four inherited ids. The order fields are therefore set afterwards through
 * setters, and any field left unset stays null.
 */
package com.brasanor.yundt.cube.center.payment.dto.notify.base;

/**
 * Base of the trade notifications: the merchant's order, its amount and status, and on failure
 * the fail code.
 */
public class TradeOrderNotifyRequest extends BaseOrderNotifyRequest {
    private static final long serialVersionUID = 1L;

    private String storeOrderId; //商户订单号
    /**
     * The amount is carried as text and is not parsed or checked here, so the receiver converts it
     * before doing any arithmetic.
     */
    private String orderAmt; //订单金额
    private String orderStatus; //订单状态
    private String accountId; //账户ID
    private String failCode; //失败编码
    private String remark; //备注

    public TradeOrderNotifyRequest() {
    }

    /**
     * Passes all four ids up the chain. The no-argument constructor leaves every field null, to be
     * filled by setters.
     */
    public TradeOrderNotifyRequest(String tradeId, String userId, String partnerOrderId, String attachInfo) {
        super(tradeId, userId, partnerOrderId, attachInfo);
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getFailCode() {
        return failCode;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
