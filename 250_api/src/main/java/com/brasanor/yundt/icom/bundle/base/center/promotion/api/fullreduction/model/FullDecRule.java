/*
 * Top of the full-reduction model: the method, type and condition codes, plus the tiers in
 * promotionContents. Each tier is a FullDecContent with its own threshold, unit and discount.
 * Lombok's @Data generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 满减满折规则
 */
@Data
public class FullDecRule {

    @ApiModelProperty(name = "promotionMethod", value = "满减方式：1 整单，2 单品")
    private Integer promotionMethod;

    @ApiModelProperty(name = "promotionType", value = "满减类型：1 满减，2 满折")
    private Integer promotionType;

    @ApiModelProperty(name = "promotionCondition", value = "满减条件：1 阶梯，2 每满，3 一次")
    private Integer promotionCondition;

    @ApiModelProperty(name = "promotionContents", value = "满减内容")
    private List<FullDecContent> promotionContents;
}
