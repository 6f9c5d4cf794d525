/*
 * Maps one row of mk_exchange_balance_turnover. Each row records a balance change for an account,
 * activity, customer and organization against an order. It holds two before, change and after
 * triples, one for the balance and one for the used balance, plus an Integer status and a String
 * balance type. Every accessor is written by hand, so a new column needs its own getter and setter
 * added. Values pass through exactly as given, and nothing here derives one amount from another.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The table and column names come from the javax.persistence annotations. Unlike the statement
 * entity, this class has no Lombok annotation and declares no equals, hashCode or toString of its
 * own.
 */
@Table(name="mk_exchange_balance_turnover")
public class ExchangeBalanceTurnoverEo extends CubeBaseEo {

    /**
     * 余额账户id
     */
    @Column(name="balance_account_id")
    private Long balanceAccountId;

    /**
     * 活动id
     */
    @Column(name="activity_id")
    private Long activityId;

    /**
     * 客户id
     */
    @Column(name="customer_id")
    private Long customerId;

    /**
     * 客户编码
     */
    @Column(name="customer_code")
    private String customerCode;

    /**
     * 客户名称
     */
    @Column(name="customer_name")
    private String customerName;

    /**
     * 关联的订单编码
     */
    @Column(name="order_no")
    private String orderNo;

    /**
     * 流水类型
     */
    @Column(name="change_type")
    private String changeType;

    /**
     * 变动前金额
     */
    @Column(name="old_balance")
    private BigDecimal oldBalance;

    /**
     * 变动金额
     */
    @Column(name="change_balance")
    private BigDecimal changeBalance;

    /**
     * 变动后金额
     */
    @Column(name="new_balance")
    private BigDecimal newBalance;


    /**
     * 变动前已用金额
     */
    @Column(name="old_used_balance")
    private BigDecimal oldUsedBalance;

    /**
     * 变动已用金额
     */
    @Column(name="change_used_balance")
    private BigDecimal changeUsedBalance;

    /**
     * 变动后已用金额
     */
    @Column(name="new_used_balance")
    private BigDecimal newUsedBalance;

    /**
     * 状态
     */
    @Column(name="status")
    private Integer status;

    /**
     * 组织机构
     */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * 余额类型
     */
    @Column(name = "balance_type")
    private String balanceType;

    /**
     * The used-balance triple mirrors the balance triple. Its setters store whatever is passed,
     * including null, and never check that the old value plus the change equals the new value, so
     * callers must keep the three consistent.
     */
    public BigDecimal getOldUsedBalance() {
        return oldUsedBalance;
    }

    public void setOldUsedBalance(BigDecimal oldUsedBalance) {
        this.oldUsedBalance = oldUsedBalance;
    }

    public BigDecimal getChangeUsedBalance() {
        return changeUsedBalance;
    }

    public void setChangeUsedBalance(BigDecimal changeUsedBalance) {
        this.changeUsedBalance = changeUsedBalance;
    }

    public BigDecimal getNewUsedBalance() {
        return newUsedBalance;
    }

    public void setNewUsedBalance(BigDecimal newUsedBalance) {
        this.newUsedBalance = newUsedBalance;
    }

    /**
     * Plain field assignment with no validation. A null id is accepted and kept as is.
     */
    public void setBalanceAccountId(Long balanceAccountId) {
        this.balanceAccountId = balanceAccountId;
    }

    public Long getBalanceAccountId() {
        return balanceAccountId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The change type is a free String here, while the statement entity uses an Integer, so no set
     * of allowed codes is enforced in this class.
     */
    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getChangeType() {
        return changeType;
    }

    /**
     * The old, change and new balance setters are independent of each other. Setting one never
     * updates the others, so a caller that changes the amount must set all three.
     */
    public void setOldBalance(BigDecimal oldBalance) {
        this.oldBalance = oldBalance;
    }

    public BigDecimal getOldBalance() {
        return oldBalance;
    }

    public void setChangeBalance(BigDecimal changeBalance) {
        this.changeBalance = changeBalance;
    }

    public BigDecimal getChangeBalance() {
        return changeBalance;
    }

    public void setNewBalance(BigDecimal newBalance) {
        this.newBalance = newBalance;
    }

    public BigDecimal getNewBalance() {
        return newBalance;
    }

    /**
     * Status is held as an Integer, and this class defines no allowed values or default for it.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getBalanceType() {
        return balanceType;
    }

    /**
     * The balance type is a String, as in the statement entity, so the value can be copied between
     * the two types without conversion.
     */
    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }
}
