/*
 * Maps one row of cr_account_order: an order placed on account terms. It carries the customer and
 * organization ids, the order number and type, the full order amount and the part put on account,
 * the ship time, the last repayment day and the term type. Accessors only read and write fields,
 * with no checks and no derived values.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 账期订单
 */
@Table(name = "cr_account_order")
public class CrAccountOrderEo extends BaseEo {

    /**
     * 客户id
     */
    @Column(name = "customer_id")
    private Long customerId;

    /**
     * 组织id
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * 订单号
     */
    @Column(name = "order_no")
    private String orderNo;

    /**
     * 订单类型(0 - 销售订单)
     */
    @Column(name = "order_type")
    private String orderType;

    /**
     * 订单金额
     */
    @Column(name = "order_amount")
    private BigDecimal orderAmount;

    /**
     * 账期金额
     */
    @Column(name = "bill_amount")
    private BigDecimal billAmount;

    /**
     * 发货时间
     */
    @Column(name = "send_time")
    private String sendTime;

    /**
     * 最后还款日
     */
    @Column(name = "last_time")
    private Date lastTime;

    /**
     * 客户编码
     */
    @Column(name = "customer_code")
    private String customerCode;

    /**
     * 客户名称
     */
    @Column(name = "customer_name")
    private String customerName;

    /**
     * 0 - 按账期天数 1- 按固定月结 
     */
    @Column(name = "model_type")
    private Integer modelType;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * orderType is a String code, not an Integer, so comparisons must use string values such as
     * "0".
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * orderAmount and billAmount are set independently; nothing here keeps billAmount within
     * orderAmount.
     */
    public BigDecimal getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    /**
     * sendTime is a String in this entity, while the account-record entity uses a Date for its
     * send_time column, so copying between them needs parsing or formatting.
     */
    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * lastTime is a mutable Date that is returned and stored by reference.
     */
    public Date getLastTime() {
        return lastTime;
    }

    public void setLastTime(Date lastTime) {
        this.lastTime = lastTime;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getModelType() {
        return modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
    /**
     * customerId is a Long here, unlike the String customerId in the bill entity.
     */
    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
