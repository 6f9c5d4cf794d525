package com.brasanor.yundt.cube.center.trade.ext.api.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * The order as the trade extension services return it: the same order view as the trade center's
 * OrderRespDto.
 */
@ApiModel(value = "ExtOrderRespDto", description = "交易订单")
public class OrderRespDto extends com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto {
}
