/*
 * Maps one row of ac_account_flow, the record of a balance change. AccountTransactionService
 * inserts one for each booked recharge, refund, pay, transfer or withdraw verification. It later
 * updates the status and balance after when a frozen flow is settled. TransactionQueryApiImpl
 * reads these rows back by id or trade id.
 */
package com.brasanor.yundt.cube.center.account.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 资金账户交易流水
 */
@Table(name = "ac_account_flow")
public class AccountFlowEo extends CubeBaseEo {

    @Column(name = "account_id")
    private Long accountId;

    /**
     * Either given by the caller or generated; pay and withdraw settlement find the flow by this
     * value together with type, account and FROZEN status.
     */
    @Column(name = "trade_id")
    private String tradeId;

    /**
     * Holds the upper-cased transaction type, the same value the service branched on.
     */
    @Column(name = "tran_type")
    private String tranType;

    @Column(name = "tran_amt")
    private BigDecimal tranAmt;

    /**
     * Holds one of the ACCOUNT_BALANCE_OP_STATUS constants set by the service: SUCC, ROLLBACK or
     * FROZEN.
     */
    @Column(name = "status")
    private String status;

    /**
     * Set only on transfer flows, to the account that received the money.
     */
    @Column(name = "payee_account_id")
    private Long payeeAccountId;

    @Column(name = "store_order_id")
    private String storeOrderId;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "user_id")
    private Long userId;

    /**
     * The account balance right after this flow's change; settlement overwrites it with the
     * balance after the frozen amount is spent or returned.
     */
    @Column(name = "balance_after")
    private BigDecimal balanceAfter;

    @Column(name = "remark")
    private String remark;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public BigDecimal getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(BigDecimal tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getPayeeAccountId() {
        return payeeAccountId;
    }

    public void setPayeeAccountId(Long payeeAccountId) {
        this.payeeAccountId = payeeAccountId;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public BigDecimal getBalanceAfter() {
        return balanceAfter;
    }

    public void setBalanceAfter(BigDecimal balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
