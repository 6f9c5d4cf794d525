/*
 * Pairs a discount value with a limit amount as BigDecimals; no order or sign is enforced between
 * the two.
 */
package com.brasanor.yundt.module.marketing.api.dto;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "ConditionAmount")
public class ConditionAmount implements java.io.Serializable {

    @ApiModelProperty(name = "discountValue")
    private BigDecimal discountValue;

    @ApiModelProperty(name = "limitAmount")
    private BigDecimal limitAmount;
}
