/*
 * Adds a skuId to the promotion bundle's ConditionItem, which has the same simple name, so the
 * parent class must be named in full.
 */
package com.brasanor.yundt.module.marketing.api.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "ConditionItem")
public class ConditionItem extends com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.ConditionItem implements java.io.Serializable {

    @ApiModelProperty(name = "skuId")
    private Long skuId;
}
