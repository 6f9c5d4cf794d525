/*
 * Result line reported back after outbound delivery, giving the quantity shipped for one product
 * and batch of an order. Unlike the request DTOs, it does not extend RequestDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@ApiModel(value = "OutDeliveryDetailResultDto", description = "出库结果明细回传")
@ToString
@Setter
@Getter
@EqualsAndHashCode
public class OutDeliveryDetailResultDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * BigDecimal keeps fractional quantities exact.
     */
    @ApiModelProperty(name = "outQuantity", value = "出库数量")
    private BigDecimal outQuantity;
}
