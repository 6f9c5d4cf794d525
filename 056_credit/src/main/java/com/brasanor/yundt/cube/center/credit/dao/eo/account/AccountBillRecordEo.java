/*
 * Persistent entity for one repayment against a bill, mapped by JPA annotations to table
 * cr_account_bill_record and extending BaseEo. Each field is bound by @Column to its snake_case
 * column, and the class is a plain bean with a getter and setter per field. A record ties an
 * organization and a bill number to a serial number, the amount returned, when it was actually
 * returned, who made the repayment and when, plus a remark.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 账单回款记录
 */
@Table(name = "cr_account_bill_record")
public class AccountBillRecordEo extends BaseEo {

    /**
     * 组织id
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * 账单号
     */
    @Column(name = "bill_no")
    private String billNo;

    /**
     * 流水号
     */
    @Column(name = "serial_no")
    private String serialNo;

    /**
     * 还款金额
     */
    @Column(name = "return_amount")
    private BigDecimal returnAmount;

    /**
     * 实际还款时间
     */
    @Column(name = "return_time")
    private Date returnTime;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 还款操作人
     */
    @Column(name = "operate_person")
    private String operatePerson;

    /**
     * 操作时间
     */
    @Column(name = "operate_time")
    private Date operateTime;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * BigDecimal keeps the repayment amount exact, with no binary floating-point rounding.
     */
    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    /**
     * Date is mutable and the getter hands out the stored instance itself, so a caller who changes
     * it changes this entity.
     */
    public Date getReturnTime() {
        return returnTime;
    }

    /**
     * Stores the caller's Date object without copying it, so later changes made by the caller show
     * up here.
     */
    public void setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperatePerson() {
        return operatePerson;
    }

    public void setOperatePerson(String operatePerson) {
        this.operatePerson = operatePerson;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
