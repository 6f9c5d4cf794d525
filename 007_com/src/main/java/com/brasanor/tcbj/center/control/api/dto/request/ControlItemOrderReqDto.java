/*
 * Carries one item line for order-level control: the trade it belongs to, the controlled rule item
 * it hits, the rule range type and the quantity ordered.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 单品下单管控记录
 */
@Data
@ApiModel(value = "ControlItemOrderReqDto", description = "单品下单管控记录")
public class ControlItemOrderReqDto {

    @ApiModelProperty(name = "tradeNo", value = "交易单号")
    private String tradeNo;

    @ApiModelProperty(name = "ruleItemId", value = "管控规则商品ID")
    private Long ruleItemId;

    @ApiModelProperty(name = "ruleRangeType", value = "规则范围类型")
    private String ruleRangeType;

    /**
     * BigDecimal, so fractional quantities are kept exactly rather than truncated.
     */
    @ApiModelProperty(name = "itemNum", value = "数量")
    private BigDecimal itemNum;
}
