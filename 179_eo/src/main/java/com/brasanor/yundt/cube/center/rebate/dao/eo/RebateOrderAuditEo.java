/*
 * Maps a row of rb_rebate_order_audit, which holds an audit status, description, time and auditor
 * for the rebate identified by rebateNo, with unchecked accessors.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * RebateOrderAuditEo
 */
@Table(name = "rb_rebate_order_audit")
public class RebateOrderAuditEo extends CubeBaseEo {

    @Column(name = "audit_desc")
    private String auditDesc;

    @Column(name = "audit_status")
    private String auditStatus;

    @Column(name = "audit_time")
    private Date auditTime;

    @Column(name = "auditor")
    private String auditor;

    /**
     * rebateNo is a String key rather than a numeric id, and StdOrderEo has a rebate_no column
     * too. No association is mapped, so matching an audit row to an order is done by callers
     * comparing the strings.
     */
    @Column(name = "rebate_no")
    private String rebateNo;

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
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

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getRebateNo() {
        return rebateNo;
    }

    public void setRebateNo(String rebateNo) {
        this.rebateNo = rebateNo;
    }
}
