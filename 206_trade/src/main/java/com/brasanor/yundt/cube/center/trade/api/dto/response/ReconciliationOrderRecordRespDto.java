/*
 * Holds one order line pulled from a reconciliation channel, for return to API callers. It carries
 * the shop and channel identity, the merchant order number, the order type, several channel money
 * figures, the payment and pull times and a remark. The money fields are BigDecimal, so amounts
 * keep exact decimal places instead of being rounded as binary floating point. Every accessor is a
 * plain assignment or return with no validation or derived value, and fields left unset stay null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 功能：对账渠道订单记录表Eo对象<br/>
 */
@ApiModel(value = "ReconciliationOrderRecordRespDto", description = "对账渠道订单记录表Eo对象")
public class ReconciliationOrderRecordRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;
    /**
     * 对账渠道编码
     */
    @ApiModelProperty(name = "channelCode", value = "对账渠道编码")
    private String channelCode;

    /**
     * 商户订单号
     */
    @ApiModelProperty(name = "merchantOrderNo", value = "商户订单号")
    private String merchantOrderNo;

    /**
     * 对账渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "对账渠道名称")
    private String channelName;

    /**
     * 订单类型
     */
    @ApiModelProperty(name = "orderType", value = "订单类型")
    private Integer orderType;

    /**
     * 店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * 渠道销售额
     */
    @ApiModelProperty(name = "channelSellPrice", value = "渠道销售金额")
    private BigDecimal channelSellPrice;

    /**
     * 渠道应付金额
     */
    @ApiModelProperty(name = "channelPayPrice", value = "渠道应付金额")
    private BigDecimal channelPayPrice;
    /**
     * 渠道支付金额
     */
    @ApiModelProperty(name = "channelActualPrice", value = "渠道支付金额")
    private BigDecimal channelActualPrice;

    /**
     * 渠道支出
     */
    @ApiModelProperty(name = "channelPaidPrice", value = "渠道支出金额")
    private BigDecimal channelPaidPrice;

    /**
     * 渠道服务费
     */
    @ApiModelProperty(name = "channelFee", value = "渠道服务费")
    private BigDecimal channelFee;

    /**
     * 支付时间
     */
    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    /**
     * 拉取时间
     */
    @ApiModelProperty(name = "pullTime", value = "拉取时间")
    private Date pullTime;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return id;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
    public String getChannelCode() {
        return channelCode;
    }

    public void setMerchantOrderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }
    public String getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
    public String getChannelName() {
        return channelName;
    }

    /**
     * orderType is a boxed Integer, so comparing getOrderType() with an int literal unboxes it and
     * throws NullPointerException when the field was never set.
     */
    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }
    public Integer getOrderType() {
        return orderType;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
    public String getShopName() {
        return shopName;
    }

    /**
     * Stores the BigDecimal as given. When comparing amounts, compareTo treats 10.0 and 10.00 as
     * equal, while equals does not, because equals also checks scale.
     */
    public void setChannelSellPrice(BigDecimal channelSellPrice) {
        this.channelSellPrice = channelSellPrice;
    }
    public BigDecimal getChannelSellPrice() {
        return channelSellPrice;
    }

    /**
     * Each price is set on its own. Setting channelSellPrice to 100 and channelFee to 2 does not
     * fill channelPayPrice or channelActualPrice, which stay null until they are set.
     */
    public void setChannelPayPrice(BigDecimal channelPayPrice) {
        this.channelPayPrice = channelPayPrice;
    }
    public BigDecimal getChannelPayPrice() {
        return channelPayPrice;
    }

    public void setChannelActualPrice(BigDecimal channelActualPrice) {
        this.channelActualPrice = channelActualPrice;
    }
    public BigDecimal getChannelActualPrice() {
        return channelActualPrice;
    }

    /**
     * A null fee must be handled before doing arithmetic: total.subtract(getChannelFee()) on an
     * unset fee throws NullPointerException.
     */
    public void setChannelFee(BigDecimal channelFee) {
        this.channelFee = channelFee;
    }
    public BigDecimal getChannelFee() {
        return channelFee;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so later changes to that object show up
     * in this record.
     */
    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }
    public Date getPayTime() {
        return payTime;
    }

    public void setPullTime(Date pullTime) {
        this.pullTime = pullTime;
    }
    /**
     * payTime and pullTime are stored independently, and nothing here requires one to come before
     * the other.
     */
    public Date getPullTime() {
        return pullTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }

    /**
     * These accessors come after the others but work the same way: a direct read and write, and no
     * other price setter updates channelPaidPrice.
     */
    public BigDecimal getChannelPaidPrice() {
        return channelPaidPrice;
    }

    public void setChannelPaidPrice(BigDecimal channelPaidPrice) {
        this.channelPaidPrice = channelPaidPrice;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
