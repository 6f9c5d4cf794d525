/*
 * Maps one row of cr_account_record, a snapshot of an order's account details. It stores the order
 * number, type and amounts, the ship and last repayment dates, the bill it belongs to, the account
 * start day, the payment-term model's name, rule and type, the shop, and the repaid and
 * outstanding amounts. The model is stored as copied values rather than as a model id, so a row
 * keeps whatever was copied into it. Accessors are plain reads and writes.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 账期记录
 */
@Table(name = "cr_account_record")
public class CrAccountRecordEo extends BaseEo {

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
    private Date sendTime;

    /**
     * 最后还款日
     */
    @Column(name = "last_time")
    private Date lastTime;

    /**
     * 账单号
     */
    @Column(name = "bill_no")
    private String billNo;

    /**
     * 账期起算日
     */
    @Column(name = "account_date")
    private String accountDate;

    /**
     * 账期模型名称
     */
    @Column(name = "model_name")
    private String modelName;

    /**
     * 账期规则
     */
    @Column(name = "model_rule")
    private String modelRule;

    /**
     * 账期类型 (0 - 按账期天数 1 - 按固定月结)
     */
    @Column(name = "model_type")
    private Integer modelType;

    /**
     * 店铺id
     */
    @Column(name = "shop_id")
    private String shopId;

    /**
     * 店铺
     */
    @Column(name = "shop")
    private String shop;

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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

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

    public BigDecimal getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    /**
     * sendTime is a Date here, unlike the String sendTime of the order entity.
     */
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

    /**
     * billNo links the record to a bill by number only; this class holds no reference object or id
     * for the bill entity.
     */
    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    /**
     * accountDate is held as a String, while the config entity's accountDate is an Integer, so
     * converting between them is left to callers.
     */
    public String getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * modelRule, modelName and modelType are independent fields, so setting one does not refresh
     * the others.
     */
    public String getModelRule() {
        return modelRule;
    }

    public void setModelRule(String modelRule) {
        this.modelRule = modelRule;
    }

    public Integer getModelType() {
        return modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    /**
     * shopId and shop are separate free Strings set independently, so nothing here stops them from
     * naming different shops.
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

    /**
     * alreadyRepaidAmount and notYetAmount are not recomputed from billAmount; for example,
     * setting billAmount to 50 leaves an earlier notYetAmount of 80 in place.
     */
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

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
