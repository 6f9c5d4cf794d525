/*
 * Maps a row of tr_biz_change onto a Java object and extends CubeBaseEo. Each row records one
 * change to one field of a related document: which document type and number the change belongs to,
 * the field's name, its old and new value as text, a description, and when the change happened.
 * Fields are read and written only through plain getters and setters, with no checks.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_biz_change")
public class StdBizChangeEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "flow_no")
    private String flowNo;

    /** 关联的单据类型: TRADE :  交易表 ORDER: 订单表 PAY: 支付表.. */
    @Column(name = "ref_order_type")
    private String refOrderType;

    /** 关联的单据流水号 */
    @Column(name = "ref_order_no")
    private String refOrderNo;

    /** 修改的属性 */
    @Column(name = "change_field")
    private String changeField;

    /** 原值 */
    @Column(name = "orig_value")
    private String origValue;

    /** 新值 */
    @Column(name = "new_value")
    private String newValue;

    /** 变动说明 */
    @Column(name = "audit_desc")
    private String auditDesc;

    /** 变动时间 */
    @Column(name = "change_time")
    private Date changeTime;

    public String getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    /**
     * refOrderType tells which kind of document refOrderNo points into. A number read without its
     * type does not identify one document.
     */
    public String getRefOrderType() {
        return refOrderType;
    }

    public void setRefOrderType(String refOrderType) {
        this.refOrderType = refOrderType;
    }

    public String getRefOrderNo() {
        return refOrderNo;
    }

    public void setRefOrderNo(String refOrderNo) {
        this.refOrderNo = refOrderNo;
    }

    public String getChangeField() {
        return changeField;
    }

    public void setChangeField(String changeField) {
        this.changeField = changeField;
    }

    public String getOrigValue() {
        return origValue;
    }

    /**
     * Old and new values are both plain strings, so a numeric or date field must be turned into
     * text by the caller. For example, a price moving from 10 to 12.5 is kept as "10" and "12.5".
     */
    public void setOrigValue(String origValue) {
        this.origValue = origValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    /**
     * Returns the stored Date itself rather than a copy, so the caller and the entity share one
     * object.
     */
    public Date getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }
}
