/*
 * Describes one order item line as input for rebate handling: the item and SKU, its subtype,
 * quantity, unit and total price, discounts, the SKU rebate deduction, a blacklist flag, and
 * whether it is an exchange purchase along with its price. Only subType carries a validation
 * constraint. The required flags on other fields affect the Swagger documentation only.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@ApiModel(value = "OrderItemInfoDto", description = "订单商品信息")
public class OrderItemInfoDto {

    @ApiModelProperty(name = "itemId", value = "商品id", required = true)
    private Long itemId;

    /**
     * 商品子类型
     */
    @ApiModelProperty(name = "subType", value = "商品子类型，1-产品，2-赠品，3-物料")
    @NotNull(message = "商品子类型 不能为空")
    private Integer subType;

    /**
     * Like itemId, this is required only in the documentation.
     */
    @ApiModelProperty(name = "skuId", value = "商品skuId", required = true)
    private Long skuId;

    /**
     * A wrapper Integer, so it can be null; anything that multiplies it by sellPrice has to check
     * for null first.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量", required = true)
    private Integer itemNum;

    /**
     * 商品售价
     */
    @ApiModelProperty(name = "sellPrice", value = "商品售价", required = true)
    private BigDecimal sellPrice;

    /**
     * 商品总售价
     * itemNum 乘以   sellPrice
     */
    @ApiModelProperty(name = "totalSellPrice", value = "商品总售价，itemNum 乘以  sellPrice", required = true)
    private BigDecimal totalSellPrice;

    /**
     * 优惠金额
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    /**
     * 优惠总金额
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠总金额")
    private BigDecimal discountTotalAmount;

    /** sku返利抵扣金额 */
    @ApiModelProperty(name = "sku_deduct_amt", value = "sku返利抵扣金额")
    private BigDecimal skuDeductAmt;

    /**
     * 是否黑名单
     */
    @ApiModelProperty(name = "blackItem", value = "是否黑名单")
    private boolean blackItem;

    /** 是否是换购商品 */
    @ApiModelProperty(value = "是否是换购商品")
    private Integer ifExchange;

    /** 换购价格 */
    @ApiModelProperty(value = "换购价格")
    private BigDecimal exchangePrice;

    /**
     * The SKU's rebate deduction amount; like the other amounts, it stays null when not supplied.
     */
    public BigDecimal getSkuDeductAmt() {
        return skuDeductAmt;
    }

    public void setSkuDeductAmt(BigDecimal skuDeductAmt) {
        this.skuDeductAmt = skuDeductAmt;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public BigDecimal getTotalSellPrice() {
        return totalSellPrice;
    }

    /**
     * Stores the value as given and never computes it. With itemNum 3 and sellPrice 10.00, the
     * caller must pass 30.00 itself for the total to match.
     */
    public void setTotalSellPrice(BigDecimal totalSellPrice) {
        this.totalSellPrice = totalSellPrice;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getDiscountTotalAmount() {
        return discountTotalAmount;
    }

    public void setDiscountTotalAmount(BigDecimal discountTotalAmount) {
        this.discountTotalAmount = discountTotalAmount;
    }

    /**
     * Backed by a primitive boolean, so it is false until set and can never be null, unlike the
     * other fields.
     */
    public boolean getBlackItem() {
        return blackItem;
    }

    public void setBlackItem(boolean blackItem) {
        this.blackItem = blackItem;
    }

    /**
     * An Integer flag rather than a boolean, so it can be null or any number; the exchange price
     * is held in a separate field.
     */
    public Integer getIfExchange() {
        return ifExchange;
    }

    public void setIfExchange(Integer ifExchange) {
        this.ifExchange = ifExchange;
    }

    public BigDecimal getExchangePrice() {
        return exchangePrice;
    }

    public void setExchangePrice(BigDecimal exchangePrice) {
        this.exchangePrice = exchangePrice;
    }
}
