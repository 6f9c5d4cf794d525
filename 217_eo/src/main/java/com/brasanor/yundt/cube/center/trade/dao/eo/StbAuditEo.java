/*
 * Audit record entity mapped to tr_audit that ties an audit outcome to an order number, an
 * after-sales number or a refund number, together with the audit type, description and auditor. It
 * has its own field set rather than extending a Std entity, and each field maps to the column
 * named in its @Column.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>单据审核（组合支付审核）</p>
 */
@Table(name = "tr_audit")
public class StbAuditEo extends CubeBaseEo {

    /** 单号 */
    @Column(name = "order_no")
    private String orderNo;

    /** 售后单号 */
    @Column(name = "return_no")
    private String returnNo;

    /** 退款单号 */
    @Column(name = "refund_no")
    private String refundNo;

    /** 审核结果：0 通过 */
    @Column(name = "status")
    private String status;

    /** 审核类型 */
    @Column(name = "audit_type")
    private Integer auditType;

    /** 审核说明 */
    @Column(name = "audit_desc")
    private String auditDesc;

    /** 审核人 */
    @Column(name = "auditor")
    private String auditor;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status is a String, so a pass is tested as "0".equals(getStatus()); comparing it against the
     * Integer 0 never matches.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getAuditType() {
        return auditType;
    }

    /**
     * auditType is an Integer and may be null; unboxing a null into an int throws
     * NullPointerException.
     */
    public void setAuditType(Integer auditType) {
        this.auditType = auditType;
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
}
