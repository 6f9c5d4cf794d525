/*
 * Pairs a discount value with a limit amount as BigDecimals. The Lombok equals uses
 * BigDecimal.equals, so 5.0 and 5.00 count as different.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto;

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
