/*
 * Plain data holder for one line item inside an after-sales record. It carries identifiers for the
 * trade, item, SKU, category and brand, plus the quantity, unit prices, subtotal, reason text and
 * display fields. It has no logic of its own: each field is read and written only through its
 * getter and setter, and the Swagger annotations supply names and descriptions for generated API
 * documentation. It extends BaseDto, so it also inherits whatever that base class declares.
 * AfterSalesRespDto holds a list of these beans.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.cube.center.data.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The ApiModel value differs from the class name, so generated documentation shows this model as
 * AfterSalesItemRespDto; changing either one changes what API readers see.
 */
@ApiModel(value = "AfterSalesItemRespDto", description = "售后商品" )
public class AfterSalesItemBeanRespDto extends BaseDto {

    @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号")
    private String tradeItemNo;

    /**
     * Like the unit prices, the subtotal is a BigDecimal, so it keeps exact decimal scale. The
     * class never computes it from itemPrice and itemNum and never checks it against them, so, for
     * example, a price of 10.00 with a quantity of 3 does not make this 30.00 by itself.
     */
    @ApiModelProperty(name = "payTotalAmount", value = "实际金额小计金额小计")
    private BigDecimal payTotalAmount;

    /**
     * The field starts with a capital letter, but its accessors use normal bean naming. Frameworks
     * that read properties through getters therefore see itemName, while the annotation's name
     * attribute says ItemName.
     */
    @ApiModelProperty(name = "ItemName", value = "交易商品名称")
    private String ItemName;

    /**
     * Boxed Integer, so null means the quantity was never set, which is different from zero.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private String itemId;

    @ApiModelProperty(name = "skuSerial", value = "skuID库存规格ID")
    private String skuSerial;

    @ApiModelProperty(name = "catalogSerial", value = "类目ID")
    private String catalogSerial;

    @ApiModelProperty(name = "brandId", value = "品牌ID")
    private String brandId;

    @ApiModelProperty(name = "brandCode", value = "品牌code")
    private String brandCode;

    @ApiModelProperty(name = "reason", value = "退货原因")
    private String reason;

    /**
     * Per-unit amount actually paid, kept separate from itemOrigPrice. Nothing here derives either
     * price from the other or checks that one is no greater than the other.
     */
    @ApiModelProperty(name = "itemPrice", value = "商品实付单价")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;

    @ApiModelProperty(name = "itemCode", value = "款号-it_item的code")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "规格编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;

    @ApiModelProperty(name = "tradeNo", value = "交易订单号")
    private String tradeNo;

    /**
     * The price types are listed only in the documentation text. The field itself is a plain
     * String with no enum type or check, so any code, or null, is accepted.
     */
    @ApiModelProperty(name = "priceType", value = "价格类型 枚举：    " +
            "NORMAL(1,\"NM\",\"正常销售\"),\n" +
            "    HAND_PRICE(2,\"MP\",\"手工定价\"),\n" +
            "    PRESENT(3,\"PS\",\"赠品\");")
    private String priceType;

    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;

    @ApiModelProperty(name = "itemImagePath", value = "商品图片路径")
    private String itemImagePath;

    /**
     * Starts at 0 when the object is built, so a new item reads as not a gift until setGift runs.
     * Calling setGift(null) replaces that default with null.
     */
    @ApiModelProperty(name = "gift" ,value = "赠品：1是，0否, 默认0")
    private Integer gift = 0;

    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public String getTradeItemNo() {
        return tradeItemNo;
    }

    public void setTradeItemNo(String tradeItemNo) {
        this.tradeItemNo = tradeItemNo;
    }

    public BigDecimal getPayTotalAmount() {
        return payTotalAmount;
    }

    public void setPayTotalAmount(BigDecimal payTotalAmount) {
        this.payTotalAmount = payTotalAmount;
    }

    public String getItemName() {
        return ItemName;
    }

    /**
     * Works without this. only because the field name ItemName differs in case from the parameter
     * itemName. If the field is renamed to lower case, this line would assign the parameter to
     * itself unless this. is added.
     */
    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getCatalogSerial() {
        return catalogSerial;
    }

    public void setCatalogSerial(String catalogSerial) {
        this.catalogSerial = catalogSerial;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public BigDecimal getItemOrigPrice() {
        return itemOrigPrice;
    }

    public void setItemOrigPrice(BigDecimal itemOrigPrice) {
        this.itemOrigPrice = itemOrigPrice;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public String getItemImagePath() {
        return itemImagePath;
    }

    public void setItemImagePath(String itemImagePath) {
        this.itemImagePath = itemImagePath;
    }
}
