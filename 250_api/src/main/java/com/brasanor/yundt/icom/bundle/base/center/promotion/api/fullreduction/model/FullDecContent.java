/*
 * Holds one threshold tier of a full-reduction or full-discount rule. FullDecRule holds these in a
 * List, which keeps their order, and Lombok's @Data supplies the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 满减满折内容（一层门槛）
 */
@Data
public class FullDecContent {

    @ApiModelProperty(name = "threshold", value = "门槛")
    private BigDecimal threshold;

    @ApiModelProperty(name = "unit", value = "单位：1 元，2 件")
    private Integer unit;

    /**
     * This is read as an amount off for full-reduction and as a rate for full-discount, so its
     * meaning depends on FullDecRule.promotionType.
     */
    @ApiModelProperty(name = "discount", value = "优惠额度（满折为折扣率）")
    private BigDecimal discount;

    @ApiModelProperty(name = "logic", value = "促销逻辑：2 满足一层后不再匹配后续")
    private Integer logic;

    @ApiModelProperty(name = "postage")
    private Boolean postage;
}
