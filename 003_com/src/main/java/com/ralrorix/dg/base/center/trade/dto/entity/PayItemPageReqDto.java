/*
 * Holds the paged query filters for order payment items, with the same order number and three
 * BigDecimal amounts as PayItemDto.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 订单支付项信息分页查询对象
 *
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value="PayItemPageReqDto", description="订单支付项信息分页查询对象")
@Data
public class PayItemPageReqDto extends BasePageDto {


    /**
     * With callSuper false, two requests are equal when these four fields match, whatever their
     * inherited BasePageDto fields hold.
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;
    @ApiModelProperty(name = "waitPayAmount", value = "待支付金额")
    private BigDecimal waitPayAmount;
    @ApiModelProperty(name = "paidAmount", value = "已支付金额")
    private BigDecimal paidAmount;
    @ApiModelProperty(name = "refundAmount", value = "已退金额")
    private BigDecimal refundAmount;
}
