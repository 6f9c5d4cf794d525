/*
 * Holds one tier of an exchange rule: the exchange items offered, plus the threshold, unit, quota
 * and logic codes that decide when they apply. ExchangeRule keeps a list of these tiers, and
 * Lombok's @Data supplies the accessors and value equality.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ExcRuleContentDto", description = "ExcRuleContentDto")
@Data
public class ExcRuleContentDto implements java.io.Serializable {

    @ApiModelProperty(name = "exchangeItems")
    private List<ExcItemDto> exchangeItems;

    @ApiModelProperty(name = "discountUnit", value = "赠送单位: 1 金额，2 数量")
    private Integer discountUnit;

    /**
     * ExchangeRule has a field with the same name and the same documented codes, so a tier and its
     * enclosing rule can each hold a value. Nothing here keeps the two in step.
     */
    @ApiModelProperty(name = "thresholdType", value = "换购方式 0任意消费(免费换购)，1指定消费门槛(加价换购)")
    private Integer thresholdType;

    @ApiModelProperty(name = "threshold", value = "促销条件数量")
    private BigDecimal threshold;

    @ApiModelProperty(name = "unit", value = "单位: 1 元，2 件")
    private Integer unit;

    /**
     * This selects how discount below is read: as a fixed value for code 1, or as a ratio of the
     * item amount for code 2.
     */
    @ApiModelProperty(name = "discountScale", value = "额度比例: 1 固定值，2 商品金额比例")
    private Integer discountScale;

    @ApiModelProperty(name = "discount", value = "额度")
    private BigDecimal discount;

    @ApiModelProperty(name = "isOrderScale", value = "是否订单满额度: 1 是 2 否")
    private Integer isOrderScale;

    @ApiModelProperty(name = "orderScale", value = "订单额度")
    private BigDecimal orderScale;

    @ApiModelProperty(name = "logic", value = "促销逻辑: 1 与，2 或")
    private Integer logic;
}
