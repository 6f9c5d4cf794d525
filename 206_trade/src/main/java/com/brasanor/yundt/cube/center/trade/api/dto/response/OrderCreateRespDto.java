/*
 * Returns the created order's data by inheriting every field of the order request and adding the
 * generated order number.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 交易订单结果
 *
 */
@ApiModel(value = "OrderCreateRespDto", description = "交易订单结果")
public class OrderCreateRespDto extends OrderReqDto {

    @ApiModelProperty(name = "orderNo", value = "生成的订单流水号")
    private String orderNo;
}
