/*
 * One threshold row inside FullReductionActivityDto.promotionContents. It holds a BigDecimal
 * threshold with an Integer unit code, a BigDecimal discount value, a postage flag and an Integer
 * logic code. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.fullreduction;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "FullDecRuleContent")
public class FullDecRuleContent implements java.io.Serializable {

    @ApiModelProperty(name = "threshold")
    private BigDecimal threshold;

    @ApiModelProperty(name = "unit")
    private Integer unit;

    @ApiModelProperty(name = "discount")
    private BigDecimal discount;

    @ApiModelProperty(name = "postage")
    private Boolean postage;

    @ApiModelProperty(name = "logic")
    private Integer logic;
}
