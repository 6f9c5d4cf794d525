/*
 * Holds one row of the cr_credit_repay_plan table as a plain mutable bean. @Table binds the class
 * to the table and each @Column binds a field to its column, while the id, tenant and audit values
 * come from BaseEo. There is no logic of its own: each accessor pair only writes or reads its
 * field, so amounts, dates and status codes are kept exactly as given, null included. Other rows
 * are referenced only by raw Long ids (creditAccountId, customerId, creditTermModelId, orgInfoId),
 * not by mapped associations, so reading a plan yields ids and nothing is loaded from those
 * tables. creditTermType, beginDateType and isHolidayDelay are this table's own columns, so a
 * change to the term model row does not reach them through this class.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 还款计划表
 */
@Table(name = "cr_credit_repay_plan")
public class StdCreditRepayPlanEo extends BaseEo {

    /**
     * 信控账户ID
     */
    @Column(name = "credit_account_id")
    private Long creditAccountId;
    /**
     * 客户Id
     */
    @Column(name = "customer_id")
    private Long customerId;

    /**
     * 业务单号
     */
    @Column(name = "repay_plan_no")
    private String repayPlanNo;

    /**
     * 可还款金额
     */
    @Column(name = "paid_amount")
    private BigDecimal paidAmount;

    /**
     * 最后一次还款日
     */
    @Column(name = "final_refund_date")
    private Date finalRefundDate;

    /**
     * 最后一次还款日逾期天数
     */
    @Column(name = "final_overdue_date_num")
    private Integer finalOverdueDateNum;

    /**
     * 已还款金额
     */
    @Column(name = "received_amount")
    private BigDecimal receivedAmount;

    /**
     * 还款金额
     */
    @Column(name = "refund_amount")
    private BigDecimal refundAmount;

    /**
     * 账期规则Id
     */
    @Column(name = "credit_term_model_id")
    private Long creditTermModelId;

    /**
     * 账期类型：0周，1自然月，2天
     */
    @Column(name = "credit_term_type")
    private Integer creditTermType;

    /**
     * 账期起算规则
     */
    @Column(name = "begin_date_type")
    private String beginDateType;

    /**
     * 节假日延后
     */
    @Column(name = "is_holiday_delay")
    private Integer isHolidayDelay;

    /**
     * 业务单据编号
     */
    @Column(name = "form_code")
    private String formCode;

    /**
     * 占用额度
     */
    @Column(name = "occupy_quota")
    private BigDecimal occupyQuota;

    /**
     * 开始时间
     */
    @Column(name = "start_date")
    private Date startDate;

    /**
     * 结束时间
     */
    @Column(name = "end_date")
    private Date endDate;

    /**
     * 还款计划状态
     */
    @Column(name = "credit_repay_plan_status")
    private Integer creditRepayPlanStatus;

    /**
     * 周期总数
     */
    @Column(name = "cycle_total_num")
    private Integer cycleTotalNum;

    /**
     * 期次
     */
    @Column(name = "cycle_num")
    private Integer cycleNum;


    /**
     * 业务扩展字段
     */
    @Column(name = "extension")
    private String extension;


    /**
     * 审核状态
     */
    @Column(name = "audit_status")
    private String auditStatus;


    /**
     * 组织表的id
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;
    public Long getOrgInfoId() {
        return this.orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    /**
     * audit_status is held as a String while the plan status is an Integer, so audit codes must be
     * compared with equals, not ==.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * cycleTotalNum and cycleNum are separate columns and nothing here ties them together, so a
     * plan with cycleNum 3 and cycleTotalNum 2 is stored as given.
     */
    public Integer getCycleTotalNum() {
        return cycleTotalNum;
    }

    public void setCycleTotalNum(Integer cycleTotalNum) {
        this.cycleTotalNum = cycleTotalNum;
    }

    public Integer getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(Integer cycleNum) {
        this.cycleNum = cycleNum;
    }

    public void setCreditAccountId(Long creditAccountId) {
        this.creditAccountId = creditAccountId;
    }


    /**
     * Amounts are BigDecimal, so compare them with compareTo rather than equals: 100.0 and 100.00
     * are equal by compareTo but not by equals.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public Long getCreditAccountId() {
        return this.creditAccountId;
    }

    public void setCreditTermModelId(Long creditTermModelId) {
        this.creditTermModelId = creditTermModelId;
    }

    public Long getCreditTermModelId() {
        return this.creditTermModelId;
    }

    public void setCreditTermType(Integer creditTermType) {
        this.creditTermType = creditTermType;
    }

    public Integer getCreditTermType() {
        return this.creditTermType;
    }

    public void setIsHolidayDelay(Integer isHolidayDelay) {
        this.isHolidayDelay = isHolidayDelay;
    }

    public Integer getIsHolidayDelay() {
        return this.isHolidayDelay;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public String getFormCode() {
        return this.formCode;
    }

    public void setOccupyQuota(BigDecimal occupyQuota) {
        this.occupyQuota = occupyQuota;
    }

    public BigDecimal getOccupyQuota() {
        return this.occupyQuota;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it through this reference
     * also changes the entity's value; the same holds for startDate and endDate.
     */
    public Date getFinalRefundDate() {
        return finalRefundDate;
    }

    public void setFinalRefundDate(Date finalRefundDate) {
        this.finalRefundDate = finalRefundDate;
    }

    /**
     * Returns null when the column is null, and unboxing that into an int at the caller throws
     * NullPointerException.
     */
    public Integer getFinalOverdueDateNum() {
        return finalOverdueDateNum;
    }

    public void setFinalOverdueDateNum(Integer finalOverdueDateNum) {
        this.finalOverdueDateNum = finalOverdueDateNum;
    }

    /**
     * startDate and endDate are set independently; no check here keeps startDate before endDate.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }


    /**
     * Free-form string column; the class neither parses nor validates its content.
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return this.extension;
    }

    public String getRepayPlanNo() {
        return repayPlanNo;
    }

    public void setRepayPlanNo(String repayPlanNo) {
        this.repayPlanNo = repayPlanNo;
    }

    /**
     * paidAmount, receivedAmount and refundAmount are independent columns; no method here derives
     * one from another, so any balance between them must be computed and kept by callers.
     */
    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public BigDecimal getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(BigDecimal receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public String getBeginDateType() {
        return beginDateType;
    }

    public void setBeginDateType(String beginDateType) {
        this.beginDateType = beginDateType;
    }

    /**
     * The status is stored as whatever Integer the caller sets; this class defines no codes and
     * rejects none.
     */
    public Integer getCreditRepayPlanStatus() {
        return creditRepayPlanStatus;
    }

    public void setCreditRepayPlanStatus(Integer creditRepayPlanStatus) {
        this.creditRepayPlanStatus = creditRepayPlanStatus;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
