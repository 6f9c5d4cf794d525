/*
 * Top of the exchange rule model. It holds the tiers in excRuleContents, each an ExcRuleContentDto
 * with its own items, plus the promotion method, condition, type and threshold-type codes set at
 * the rule level. Lombok's @Data supplies accessors and value equality.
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

@ApiModel(value = "ExchangeRule", description = "ExchangeRule")
@Data
public class ExchangeRule implements java.io.Serializable {

    @ApiModelProperty(name = "excRuleContents")
    private List<ExcRuleContentDto> excRuleContents;

    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1 整单，2 单品")
    private Integer promotionMethod;

    @ApiModelProperty(name = "promotionCondition", value = "促销条件： 1 阶梯，2 每满，3 满")
    private Integer promotionCondition;

    @ApiModelProperty(name = "thresholdType", value = "换购方式 0任意消费(免费换购)，1指定消费门槛(加价换购)")
    private Integer thresholdType;

    @ApiModelProperty(name = "promotionType", value = "促销类别：1 满减，2 满折 3 换购")
    private Integer promotionType;

    /**
     * This is an Integer with no default, so it can be null.
     */
    @ApiModelProperty(name = "itemLimit", value = "换购商品种类限制")
    private Integer itemLimit;

}
