/*
 * Carries one line item of a DRP retail receipt as a plain request object: each field has a getter
 * that returns the stored value and a setter that replaces it, with no checks, conversions or
 * derived values. Money and rate fields use BigDecimal, so amounts keep exact decimal digits
 * instead of binary rounding. Counts and flags use Integer, so an absent value stays null rather
 * than defaulting to zero. The Swagger annotations describe the fields for generated API docs.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request.drp;

import com.brasanor.yundt.cube.connector.comm.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The value string is the model name shown in the generated docs, and it matches the class name.
 */
@ApiModel(value = "OuterSkuItemReqDto", description = "drp零售小票明细")
public class OuterSkuItemReqDto extends BaseReqDto {

    @ApiModelProperty(name = "shopCode", value = "门店代码")
    private String shopCode;

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    /**
     * Integer rather than int, so a line whose number was never sent reads back as null; nothing
     * here keeps line numbers unique within one orderNo.
     */
    @ApiModelProperty(name = "lineNum", value = "行号")
    private Integer lineNum;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * The discounted unit price is stored as sent and is never derived from origPrice and
     * discountRate, so any consistency between them is up to whoever fills the object.
     */
    @ApiModelProperty(name = "discountPrice", value = "优惠后单价")
    private BigDecimal discountPrice;

    @ApiModelProperty(name = "discountRate", value = "折扣率")
    private BigDecimal discountRate;

    /**
     * Not computed here: for 2 items at a discounted price of 45.00, this field only reads 90.00
     * if the sender set it to 90.00.
     */
    @ApiModelProperty(name = "totalDiscountAmount", value = "优惠后总金额")
    private BigDecimal totalDiscountAmount;

    /**
     * The quantity may be null, so code that multiplies it with a price has to check for null
     * before unboxing.
     */
    @ApiModelProperty(name = "num", value = "商品数量")
    private Integer num;

    @ApiModelProperty(name = "totalAmount", value = "优惠前总金额")
    private BigDecimal totalAmount;

    /**
     * Plain String, so a price type outside the listed codes is stored unchanged; nothing maps it
     * to an enum.
     */
    @ApiModelProperty(name = "priceType", value = "价格类型：NM（正常销售），MP(手工定价)，PS(赠品)")
    private String priceType;

    @ApiModelProperty(name = "origPrice", value = "原单价")
    private BigDecimal origPrice;

    /**
     * Held apart from discountRate: setting either one never touches the other, and the same goes
     * for origPrice and origDiscountPrice against their current counterparts.
     */
    @ApiModelProperty(name = "origDiscountRate", value = "原折扣率")
    private BigDecimal origDiscountRate;

    @ApiModelProperty(name = "origDiscountPrice", value = "原优惠后价")
    private BigDecimal origDiscountPrice;

    /**
     * 使用标识 DRP传SAP 的有4个状态： A普通 R退货 E赠品 Z赠品退回 SAP根据支付方式转换F
     */
    @ApiModelProperty(name = "usageFlag", value = "使用标识 DRP传SAP 的有4个状态： A普通 R退货 E赠品 Z赠品退回 SAP根据支付方式转换F")
    private String usageFlag;

    /**
     * 提货卡/定做单号
     */
    @ApiModelProperty(name = "deliveryCard", value = "提货卡/定做单号")
    private String deliveryCard;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * (缺货需要路由，是否需要路由，1代表是，0代表否)
     */
    @ApiModelProperty(name = "needRoute", value = "(缺货需要路由，是否需要路由，1代表是，0代表否)")
    private Integer needRoute;

    /**
     * Passed through as an opaque String code; the class neither parses nor checks it.
     */
    @ApiModelProperty(name = "cargoSerial", value = "库存系统的基础记录的编码")
    private String cargoSerial;

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getLineNum() {
        return lineNum;
    }

    public void setLineNum(Integer lineNum) {
        this.lineNum = lineNum;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public BigDecimal getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    public BigDecimal getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(BigDecimal totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public BigDecimal getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(BigDecimal origPrice) {
        this.origPrice = origPrice;
    }

    public BigDecimal getOrigDiscountRate() {
        return origDiscountRate;
    }

    public void setOrigDiscountRate(BigDecimal origDiscountRate) {
        this.origDiscountRate = origDiscountRate;
    }

    public BigDecimal getOrigDiscountPrice() {
        return origDiscountPrice;
    }

    public void setOrigDiscountPrice(BigDecimal origDiscountPrice) {
        this.origDiscountPrice = origDiscountPrice;
    }

    public String getUsageFlag() {
        return usageFlag;
    }

    public void setUsageFlag(String usageFlag) {
        this.usageFlag = usageFlag;
    }

    public String getDeliveryCard() {
        return deliveryCard;
    }

    public void setDeliveryCard(String deliveryCard) {
        this.deliveryCard = deliveryCard;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the Integer as stored, so a missing flag is null rather than 0; test it for the
     * value 1 with equals, since == compares Integer references.
     */
    public Integer getNeedRoute() {
        return needRoute;
    }

    public void setNeedRoute(Integer needRoute) {
        this.needRoute = needRoute;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }
}
