/*
 * Carries the payment amounts of one order, keyed by order number: the amount still to pay, the
 * amount paid and the amount refunded, each a BigDecimal.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 订单支付项信息传输对象
 *
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value="PayItemDto", description="订单支付项信息传输对象")
@Data
public class PayItemDto extends BaseDto {


    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;
    @ApiModelProperty(name = "waitPayAmount", value = "待支付金额")
    private BigDecimal waitPayAmount;
    @ApiModelProperty(name = "paidAmount", value = "已支付金额")
    private BigDecimal paidAmount;
    @ApiModelProperty(name = "refundAmount", value = "已退金额")
    private BigDecimal refundAmount;
}
