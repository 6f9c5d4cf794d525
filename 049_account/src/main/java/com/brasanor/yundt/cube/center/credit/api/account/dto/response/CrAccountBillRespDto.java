/*
 * Carries one bill as a response object: its number, statement date and amount, the customer, the
 * billing-period model type, the repayment state and the split between repaid and outstanding
 * money. Each value sits in a private field with a plain getter and setter. The class computes
 * nothing and checks nothing. Every value is exactly what the caller last set, and any field never
 * set stays null.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *
 * CrAccountBill响应对象
 *
 */
@ApiModel(value="CrAccountBillRespDto", description="账单表Eo对象")
public class CrAccountBillRespDto extends BaseRespDto {

    @ApiModelProperty(name = "billNo", value = "账单号")
    private String billNo;

    @ApiModelProperty(name = "statementDate", value = "出账日期")
    private java.util.Date statementDate;

    /**
     * BigDecimal keeps money exact. The class does not tie this total to alreadyRepaidAmount or
     * notYetAmount, so the caller must fill in all three.
     */
    @ApiModelProperty(name = "billAmount", value = "账单金额")
    private java.math.BigDecimal billAmount;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * Stored as a boxed Integer, so any number or null is accepted. Only 0 (terms counted in days)
     * and 1 (fixed monthly settlement) are documented.
     */
    @ApiModelProperty(name = "modelType", value = "0 - 按账期天数 1- 按固定月结 ")
    private Integer modelType;

    /**
     * The documented codes are 0 repaid, 1 unpaid and 2 partly repaid. Nothing here derives the
     * code from the amount fields, so it stays as the caller set it.
     */
    @ApiModelProperty(name = "status", value = "0 - 已还款 1 - 未还款 2 - 部分还款")
    private Integer status;

    /**
     * The overdue flag is 0 for not overdue and 1 for overdue. It is kept apart from status, so a
     * bill can be partly repaid (status 2) and overdue (1) at once.
     */
    @ApiModelProperty(name = "expireStatus", value = "0 - 未逾期 1 - 已逾期")
    private Integer expireStatus;

    @ApiModelProperty(name = "payBackPerson", value = "还款操作人")
    private String payBackPerson;

    @ApiModelProperty(name = "payBackTime", value = "还款时间")
    private java.util.Date payBackTime;

    /**
     * This is a separate field from payBackTime. The class does not compare the two dates or set
     * one from the other.
     */
    @ApiModelProperty(name = "lastPayBackTime", value = "最后还款时间")
    private java.util.Date lastPayBackTime;

    @ApiModelProperty(name = "alreadyRepaidAmount", value = "已还金额")
    private java.math.BigDecimal alreadyRepaidAmount;

    /**
     * Setting alreadyRepaidAmount does not update this value. For a bill of 100, setting 30 as
     * repaid leaves this null until the caller also sets 70.
     */
    @ApiModelProperty(name = "notYetAmount", value = "未还金额")
    private java.math.BigDecimal notYetAmount;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "shop", value = "所属商家")
    private String shop;

    /**
     * Creates the object empty, with every field null, so it can be filled through the setters.
     */
    public CrAccountBillRespDto() {
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setStatementDate(java.util.Date statementDate) {
        this.statementDate = statementDate;
    }

    public java.util.Date getStatementDate() {
        return statementDate;
    }

    public void setBillAmount(java.math.BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public java.math.BigDecimal getBillAmount() {
        return billAmount;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public Integer getModelType() {
        return modelType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public void setPayBackPerson(String payBackPerson) {
        this.payBackPerson = payBackPerson;
    }

    public String getPayBackPerson() {
        return payBackPerson;
    }

    public void setPayBackTime(java.util.Date payBackTime) {
        this.payBackTime = payBackTime;
    }

    public java.util.Date getPayBackTime() {
        return payBackTime;
    }

    public java.math.BigDecimal getAlreadyRepaidAmount() {
        return alreadyRepaidAmount;
    }

    public void setAlreadyRepaidAmount(java.math.BigDecimal alreadyRepaidAmount) {
        this.alreadyRepaidAmount = alreadyRepaidAmount;
    }

    public java.math.BigDecimal getNotYetAmount() {
        return notYetAmount;
    }

    public void setNotYetAmount(java.math.BigDecimal notYetAmount) {
        this.notYetAmount = notYetAmount;
    }

    public java.util.Date getLastPayBackTime() {
        return lastPayBackTime;
    }

    public void setLastPayBackTime(java.util.Date lastPayBackTime) {
        this.lastPayBackTime = lastPayBackTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getExpireStatus() {
        return expireStatus;
    }

    public void setExpireStatus(Integer expireStatus) {
        this.expireStatus = expireStatus;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }
}
