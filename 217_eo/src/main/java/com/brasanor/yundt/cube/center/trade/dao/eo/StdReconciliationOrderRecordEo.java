/*
 * Holds one row of tr_reconciliation_order_record as a mutable bean: a per-order line from a
 * reconciliation channel. It carries the shop, the merchant order number, five channel amounts,
 * and the pay and pull times. The five BigDecimal amounts are independent fields. Nothing here
 * computes one from another, such as a fee from the sold and paid amounts, so any such arithmetic
 * belongs to the caller. Accessors only read or write fields.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_reconciliation_order_record")
public class StdReconciliationOrderRecordEo extends CubeBaseEo {

    /** 店铺编码 */
    @Column(name = "shop_code")
    private String shopCode;

    /** 对账渠道编码 */
    @Column(name = "channel_code")
    private String channelCode;

    /** 商户订单号 */
    @Column(name = "merchant_order_no")
    private String merchantOrderNo;

    /** 对账渠道名称 */
    @Column(name = "channel_name")
    private String channelName;

    /** 订单类型 */
    @Column(name = "order_type")
    private Integer orderType;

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

    /** 支付时间 */
    @Column(name = "pay_time")
    private Date payTime;

    /** 拉取时间 */
    @Column(name = "pull_time")
    private Date pullTime;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * merchantOrderNo is a free string, and nothing here requires it to be present or unique.
     */
    public String getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public void setMerchantOrderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * orderType is a boxed Integer with no codes defined in this class. Null is kept as null, and
     * any value is accepted.
     */
    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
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
     * Amounts keep the scale they were given. 12.5 and 12.50 differ under equals but are equal
     * under compareTo, so match channel amounts against order amounts with compareTo.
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
     * channelFee is not checked against the other amounts, so a negative or zero fee is kept
     * unchanged.
     */
    public void setChannelFee(BigDecimal channelFee) {
        this.channelFee = channelFee;
    }

    /**
     * payTime and pullTime are returned as the stored Date objects without copying, so mutating
     * the result changes the entity.
     */
    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public Date getPullTime() {
        return pullTime;
    }

    /**
     * Keeps the caller's Date object. Reusing one Date across several records and changing it
     * afterwards would change every record holding it.
     */
    public void setPullTime(Date pullTime) {
        this.pullTime = pullTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
