/*
 * Persistent entity for one order-period transaction, mapped to table cr_account_order_log and
 * extending BaseEo. It records the order, the order amount and the amount put on account, the
 * shop, the customer, the organization, a serial number, the send time and the last repayment day.
 * The trade type marks a payment or a reversal, and the model type says whether the term is
 * counted in days or as a fixed monthly settlement.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 账期订单流水
 */
@Table(name = "cr_account_order_log")
public class AccountOrderLogEo extends BaseEo {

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
     * 店铺id
     */
    @Column(name = "shop_id")
    private String shopId;

    /**
     * 店铺名称
     */
    @Column(name = "shop")
    private String shop;

    /**
     * 发货时间
     */
    @Column(name = "send_time")
    private Date sendTime;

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
     * 客户id
     */
    @Column(name = "customer_id")
    private String customerId;

    /**
     * 0 - 按账期天数 1- 按固定月结 
     */
    @Column(name = "model_type")
    private Integer modelType;

    /**
     * 组织ID
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * 流水号
     */
    @Column(name = "serialize_no")
    private String serializeNo;

    /**
     * 交易类型 0 - 订单支付 1 - 订单回退
     */
    @Column(name = "trade_type")
    private Integer tradeType;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Order type is a String, while trade type and model type are Integers, so callers compare it
     * as text, for example "0" for a sales order.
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
     * Both amounts are BigDecimal, so sums stay exact; the bill amount is its own column and is
     * not derived from the order amount here.
     */
    public BigDecimal getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    /**
     * Shop id and customer id are Strings while orgInfoId is a Long, so the id types must not be
     * mixed when comparing or joining.
     */
    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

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

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Model type 0 counts the term in days and 1 settles on a fixed monthly date; other values
     * pass through unchecked.
     */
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
     * The field is serializeNo over column serialize_no, unlike serialNo in AccountBillRecordEo,
     * so code touching both must use each name as it stands.
     */
    public String getSerializeNo() {
        return serializeNo;
    }

    public void setSerializeNo(String serializeNo) {
        this.serializeNo = serializeNo;
    }

    /**
     * Trade type is an Integer and may be null, so unboxing it to int without a check throws.
     */
    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

}
