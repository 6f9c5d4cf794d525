/*
 * Holds one reconciliation difference row in tr_order_compare_diff, tied to a reconciliation task,
 * a channel and a shop. It places a channel-side order, with its sell, payable, actual and paid
 * amounts and a fee, beside a system-side order with matching amounts. It also holds the
 * difference, its status and time, and a confirmation status. Nothing here computes the
 * difference: diffAmount is only stored, so whoever fills the row must derive it from the two
 * sides and update it if either side changes.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_order_compare_diff")
public class StdOrderCompareDiffEo extends CubeBaseEo {

    /** 对账任务ID */
    @Column(name = "reconciliation_task_id")
    private Long reconciliationTaskId;

    /** 订单类型 1:  */
    @Column(name = "order_type")
    private Integer orderType;

    /** 源订单号 */
    @Column(name = "source_order_no")
    private String sourceOrderNo;

    /** 交易流水号 */
    @Column(name = "source_trade_no")
    private String sourceTradeNo;

    /** 对账渠道编码 */
    @Column(name = "channel_code")
    private String channelCode;

    /** 对账渠道名称 */
    @Column(name = "channel_name")
    private String channelName;

    /** 店铺编码 */
    @Column(name = "shop_code")
    private String shopCode;

    /** 店铺名称 */
    @Column(name = "shop_name")
    private String shopName;

    /** 渠道销售金额 */
    @Column(name = "channel_sell_price")
    private BigDecimal channelSellPrice;

    /** 渠道应付金额 */
    @Column(name = "channel_pay_price")
    private BigDecimal channelPayPrice;

    /** 渠道支付金额 */
    @Column(name = "channel_actual_price")
    private BigDecimal channelActualPrice;

    /** 渠道支出金额 */
    @Column(name = "channel_paid_price")
    private BigDecimal channelPaidPrice;

    /** 渠道服务费 */
    @Column(name = "channel_fee")
    private BigDecimal channelFee;

    /** 比较订单号 */
    @Column(name = "target_order_no")
    private String targetOrderNo;

    /** 系统销售金额 */
    @Column(name = "target_sell_price")
    private BigDecimal targetSellPrice;

    /** 系统应付金额 */
    @Column(name = "target_pay_price")
    private BigDecimal targetPayPrice;

    /** 系统支付金额 */
    @Column(name = "target_actual_price")
    private BigDecimal targetActualPrice;

    /** 系统支出金额 */
    @Column(name = "target_paid_price")
    private BigDecimal targetPaidPrice;

    /** 支付时间 */
    @Column(name = "pay_time")
    private Date payTime;

    /** 差异金额 */
    @Column(name = "diff_amount")
    private BigDecimal diffAmount;

    /** 对账状态 */
    @Column(name = "diff_status")
    private String diffStatus;

    /** 对账时间 */
    @Column(name = "diff_time")
    private Date diffTime;

    /** 确认状态 */
    @Column(name = "status")
    private String status;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

    public Long getReconciliationTaskId() {
        return reconciliationTaskId;
    }

    /**
     * The task id is held as a boxed Long, so a row built without a task carries null rather than
     * 0.
     */
    public void setReconciliationTaskId(Long reconciliationTaskId) {
        this.reconciliationTaskId = reconciliationTaskId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    /**
     * Boxed Integer with no range check; any value, or null, is stored.
     */
    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getSourceOrderNo() {
        return sourceOrderNo;
    }

    public void setSourceOrderNo(String sourceOrderNo) {
        this.sourceOrderNo = sourceOrderNo;
    }

    public String getSourceTradeNo() {
        return sourceTradeNo;
    }

    /**
     * The source order and source trade numbers are separate fields; either may be set without the
     * other.
     */
    public void setSourceTradeNo(String sourceTradeNo) {
        this.sourceTradeNo = sourceTradeNo;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public BigDecimal getChannelSellPrice() {
        return channelSellPrice;
    }

    /**
     * Each of the four channel amounts has a system counterpart on the target side: sell with
     * sell, pay with pay, actual with actual, and paid with paid.
     */
    public void setChannelSellPrice(BigDecimal channelSellPrice) {
        this.channelSellPrice = channelSellPrice;
    }

    public BigDecimal getChannelPayPrice() {
        return channelPayPrice;
    }

    public void setChannelPayPrice(BigDecimal channelPayPrice) {
        this.channelPayPrice = channelPayPrice;
    }

    public BigDecimal getChannelActualPrice() {
        return channelActualPrice;
    }

    public void setChannelActualPrice(BigDecimal channelActualPrice) {
        this.channelActualPrice = channelActualPrice;
    }

    public BigDecimal getChannelPaidPrice() {
        return channelPaidPrice;
    }

    public void setChannelPaidPrice(BigDecimal channelPaidPrice) {
        this.channelPaidPrice = channelPaidPrice;
    }

    public BigDecimal getChannelFee() {
        return channelFee;
    }

    /**
     * The fee is stored on the channel side only; there is no target-side fee field.
     */
    public void setChannelFee(BigDecimal channelFee) {
        this.channelFee = channelFee;
    }

    public String getTargetOrderNo() {
        return targetOrderNo;
    }

    /**
     * The target order number identifies the system order compared with sourceOrderNo; nothing
     * here checks that such an order exists.
     */
    public void setTargetOrderNo(String targetOrderNo) {
        this.targetOrderNo = targetOrderNo;
    }

    public BigDecimal getTargetSellPrice() {
        return targetSellPrice;
    }

    /**
     * Target amounts are the system's figures for targetOrderNo. Each setter stores its BigDecimal
     * as given, keeping the caller's scale, so 10.0 and 10.00 differ under equals even though
     * compareTo treats them as equal.
     */
    public void setTargetSellPrice(BigDecimal targetSellPrice) {
        this.targetSellPrice = targetSellPrice;
    }

    public BigDecimal getTargetPayPrice() {
        return targetPayPrice;
    }

    public void setTargetPayPrice(BigDecimal targetPayPrice) {
        this.targetPayPrice = targetPayPrice;
    }

    public BigDecimal getTargetActualPrice() {
        return targetActualPrice;
    }

    public void setTargetActualPrice(BigDecimal targetActualPrice) {
        this.targetActualPrice = targetActualPrice;
    }

    public BigDecimal getTargetPaidPrice() {
        return targetPaidPrice;
    }

    public void setTargetPaidPrice(BigDecimal targetPaidPrice) {
        this.targetPaidPrice = targetPaidPrice;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public BigDecimal getDiffAmount() {
        return diffAmount;
    }

    /**
     * Stored, not derived. For example, if a caller compares actual prices, a channel value of
     * 100.00 against a system value of 98.50 yields 1.50 here only when the caller computes and
     * sets it. The sign convention is whatever the caller used.
     */
    public void setDiffAmount(BigDecimal diffAmount) {
        this.diffAmount = diffAmount;
    }

    public String getDiffStatus() {
        return diffStatus;
    }

    /**
     * The reconciliation status and the confirmation status are two separate strings; updating one
     * does not touch the other.
     */
    public void setDiffStatus(String diffStatus) {
        this.diffStatus = diffStatus;
    }

    public Date getDiffTime() {
        return diffTime;
    }

    /**
     * Both payTime and diffTime keep the caller's Date instance, so mutating that instance
     * afterwards changes the stored time.
     */
    public void setDiffTime(Date diffTime) {
        this.diffTime = diffTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Free-text note, stored as given with no length check here.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
