/*
 * Records one audit step in tr_order_audit against a trade number and a local order number. It
 * keeps the new value, a description, the auditor, the audit kind, the outcome and the time. The
 * fields are independent strings plus one Date, each set through a plain setter. The audit kind
 * and outcome are therefore free text, matched against whatever values callers use.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>订单审核</p>
 */
@Table(name = "tr_order_audit")
public class StdOrderAuditEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 订单类型 父订单, 子订单, 第三方订单 */
    @Column(name = "order_type")
    private String orderType;

    /** 本地的订单流水号 */
    @Column(name = "local_order_no")
    private String localOrderNo;

    /** 新值 */
    @Column(name = "new_value")
    private String newValue;

    /** 变动说明 */
    @Column(name = "audit_desc")
    private String auditDesc;

    /** 审核人 */
    @Column(name = "auditor")
    private String auditor;

    /** 审核类型（客服审核、财务审核） */
    @Column(name = "audit_type")
    private String auditType;

    /** 审核状态（通过、不通过） */
    @Column(name = "audit_status")
    private String auditStatus;

    /** 审核时间 */
    @Column(name = "audit_time")
    private Date auditTime;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * The local order number sits beside orderType, which says what kind of order it refers to;
     * the two are set separately and not cross-checked.
     */
    public String getLocalOrderNo() {
        return localOrderNo;
    }

    public void setLocalOrderNo(String localOrderNo) {
        this.localOrderNo = localOrderNo;
    }

    public String getNewValue() {
        return newValue;
    }

    /**
     * Holds only the value after the change, as a string; any structured value has to be
     * serialized by the caller before it is set.
     */
    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    /**
     * Stores the caller's Date instance itself, so mutating that Date later also changes the
     * recorded audit time.
     */
    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }
}
