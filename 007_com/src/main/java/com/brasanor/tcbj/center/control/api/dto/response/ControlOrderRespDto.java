/*
 * Minimum-order-amount rule returned by IControlOrderQueryApi.queryRuleByCustomer, whose response
 * body is null when no rule applies.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "ControlOrderRespDto", description = "订单起订金额管控规则")
public class ControlOrderRespDto {

    @ApiModelProperty(name = "controlType", value = "管控方式，见ControlTypeEnum")
    private Integer controlType;

    @ApiModelProperty(name = "calculateType", value = "起订金额计算方式，见OrderAmountCalculateTypeEnum")
    private Integer calculateType;

    /**
     * BigDecimal, so the threshold can be compared with order totals without floating-point
     * rounding.
     */
    @ApiModelProperty(name = "minAmount", value = "起订金额")
    private BigDecimal minAmount;
}
