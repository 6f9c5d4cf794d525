/*
 * Describes one condition tier of an exchange promotion: a threshold and its unit, the allowance
 * granted with its unit and scale, an optional order-level amount, the goods offered for exchange,
 * and a code for how conditions combine. Fields are stored as given with no checks, and amounts
 * use BigDecimal so money and quantities keep exact decimal values.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.exchange;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "ExchangeRuleContent", description = "促销内容条件明细")
public class ExchangeRuleContent {
    @ApiModelProperty(name = "thresholdType", value = "换购方式 0任意消费(免费换购)，1指定消费门槛(加价换购)")
    private Integer thresholdType;

    /**
     * Read together with unit: for example, a threshold of 100 with unit 1 means 100 yuan, and
     * with unit 2 it means 100 pieces.
     */
    @ApiModelProperty(name = "threshold", value = "促销条件数量")
    private BigDecimal threshold;

    @ApiModelProperty(name = "unit", value = "单位: 1 元，2 件")
    private Integer unit;

    @ApiModelProperty(name = "discountUnit", value = "额度类型: 1 元，2 件")
    private Integer discountUnit;

    @ApiModelProperty(name = "discountScale", value = "额度比例: 1 固定值，2 商品金额比例")
    private Integer discountScale;

    /**
     * Its meaning depends on discountUnit and discountScale: with scale 1 it is a fixed value, and
     * with scale 2 it is a proportion of the goods amount.
     */
    @ApiModelProperty(name = "discount", value = "额度")
    private BigDecimal discount;

    @ApiModelProperty(name = "isOrderScale", value = "是否订单满额度: 1 是 2 否")
    private Integer isOrderScale;

    /**
     * Goes with isOrderScale, whose codes are 1 for yes and 2 for no, rather than the 0/1 that
     * ifBalanceAccount on the activity uses.
     */
    @ApiModelProperty(name = "orderScale", value = "订单额度")
    private BigDecimal orderScale;

    @ApiModelProperty(name = "exchangeItems", value = "换购商品")
    private List<GExchange> exchangeItems;

    @ApiModelProperty(name = "unit", value = "促销逻辑: 1 与，2 或")
    private Integer logic;

    public BigDecimal getThreshold() {
        return threshold;
    }

    public void setThreshold(BigDecimal threshold) {
        this.threshold = threshold;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    public Integer getDiscountUnit() {
        return discountUnit;
    }

    public void setDiscountUnit(Integer discountUnit) {
        this.discountUnit = discountUnit;
    }

    public Integer getDiscountScale() {
        return discountScale;
    }

    public void setDiscountScale(Integer discountScale) {
        this.discountScale = discountScale;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public List<GExchange> getExchangeItems() {
        return exchangeItems;
    }

    public void setExchangeItems(List<GExchange> exchangeItems) {
        this.exchangeItems = exchangeItems;
    }

    public Integer getLogic() {
        return logic;
    }

    public void setLogic(Integer logic) {
        this.logic = logic;
    }

    public Integer getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(Integer thresholdType) {
        this.thresholdType = thresholdType;
    }

    public BigDecimal getOrderScale() {
        return orderScale;
    }

    public void setOrderScale(BigDecimal orderScale) {
        this.orderScale = orderScale;
    }

    public Integer getIsOrderScale() {
        return isOrderScale;
    }

    public void setIsOrderScale(Integer isOrderScale) {
        this.isOrderScale = isOrderScale;
    }
}
