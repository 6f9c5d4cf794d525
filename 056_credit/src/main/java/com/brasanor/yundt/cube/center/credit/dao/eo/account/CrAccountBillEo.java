/*
 * Holds one row of the cr_account_bill table: a statement issued to a customer within an
 * organization. It carries the billed total, its repaid and outstanding parts, the repayment state
 * flags, and who repaid it and when. The javax.persistence annotations tie the class to the table
 * and each private field to a column, so a field and its column name must change together. Every
 * accessor only reads or assigns its own field; no method checks a value or derives one field from
 * another.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 账单
 */
@Table(name = "cr_account_bill")
public class CrAccountBillEo extends BaseEo {

    /**
     * 客户id
     */
    @Column(name = "customer_id")
    private String customerId;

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
     * 出账日期
     */
    @Column(name = "statement_date")
    private Date statementDate;

    /**
     * 账单金额
     */
    @Column(name = "bill_amount")
    private BigDecimal billAmount;

    /**
     * 客户名称
     */
    @Column(name = "customer_name")
    private String customerName;

    /**
     * 客户编码
     */
    @Column(name = "customer_code")
    private String customerCode;

    /**
     * 0 - 按账期天数 1- 按固定月结 
     */
    @Column(name = "model_type")
    private Integer modelType;

    /**
     * 0 - 已还款 1 - 未还款 2 - 部分还款
     */
    @Column(name = "status")
    private Integer status;

    /**
     * 0 - 未逾期 1 - 已逾期
     */
    @Column(name = "expire_status")
    private Integer expireStatus;

    /**
     * 还款操作人
     */
    @Column(name = "pay_back_person")
    private String payBackPerson;

    /**
     * 还款时间
     */
    @Column(name = "pay_back_time")
    private Date payBackTime;

    /**
     * 最后还款时间
     */
    @Column(name = "last_pay_back_time")
    private Date lastPayBackTime;

    /**
     * 已还金额
     */
    @Column(name = "already_repaid_amount")
    private BigDecimal alreadyRepaidAmount;

    /**
     * 未还金额
     */
    @Column(name = "not_yet_amount")
    private BigDecimal notYetAmount;

    /**
     * 订单号
     */
    @Column(name = "order_no")
    private String orderNo;

    /**
     * 所属商家
     */
    @Column(name = "shop")
    private String shop;

    /**
     * The bill number is a plain String with no format or uniqueness check here, so any value,
     * including null, is stored as given.
     */
    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    /**
     * Date accessors hand out and keep the very Date object passed in, so mutating a returned Date
     * also changes the entity's field.
     */
    public Date getStatementDate() {
        return statementDate;
    }

    public void setStatementDate(Date statementDate) {
        this.statementDate = statementDate;
    }

    public BigDecimal getBillAmount() {
        return billAmount;
    }

    /**
     * Setting the bill amount leaves alreadyRepaidAmount, notYetAmount and status untouched; for
     * example, setting billAmount to 100 after 30 was recorded as repaid leaves notYetAmount at
     * whatever it held before.
     */
    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    /**
     * modelType and status are boxed Integers with no range check, so a null or a code outside the
     * documented values is stored unchanged.
     */
    public Integer getModelType() {
        return modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * expireStatus is independent of lastPayBackTime; nothing here compares the due date with the
     * current time to set it.
     */
    public Integer getExpireStatus() {
        return expireStatus;
    }

    public void setExpireStatus(Integer expireStatus) {
        this.expireStatus = expireStatus;
    }

    public String getPayBackPerson() {
        return payBackPerson;
    }

    public void setPayBackPerson(String payBackPerson) {
        this.payBackPerson = payBackPerson;
    }

    public Date getPayBackTime() {
        return payBackTime;
    }

    public void setPayBackTime(Date payBackTime) {
        this.payBackTime = payBackTime;
    }

    public Date getLastPayBackTime() {
        return lastPayBackTime;
    }

    public void setLastPayBackTime(Date lastPayBackTime) {
        this.lastPayBackTime = lastPayBackTime;
    }

    public BigDecimal getAlreadyRepaidAmount() {
        return alreadyRepaidAmount;
    }

    public void setAlreadyRepaidAmount(BigDecimal alreadyRepaidAmount) {
        this.alreadyRepaidAmount = alreadyRepaidAmount;
    }

    public BigDecimal getNotYetAmount() {
        return notYetAmount;
    }

    public void setNotYetAmount(BigDecimal notYetAmount) {
        this.notYetAmount = notYetAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
    /**
     * customerId is a String in this entity but a Long in the account-order entity, so copying
     * between the two needs an explicit conversion.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
