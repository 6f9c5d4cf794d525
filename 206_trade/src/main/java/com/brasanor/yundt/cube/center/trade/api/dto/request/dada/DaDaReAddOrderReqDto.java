package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;

/**
 * Same parameters as a new order.
 */
@ApiModel(value = "DaDaReAddOrderReqDto", description = "达达重新发布订单请求")
public class DaDaReAddOrderReqDto extends DaDaAddOrderReqDto {
}
