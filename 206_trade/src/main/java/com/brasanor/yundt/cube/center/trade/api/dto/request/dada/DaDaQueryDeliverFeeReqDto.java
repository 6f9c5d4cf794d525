package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;

/**
 * Same parameters as a new order.
 */
@ApiModel(value = "DaDaQueryDeliverFeeReqDto", description = "达达查询运费请求")
public class DaDaQueryDeliverFeeReqDto extends DaDaAddOrderReqDto {
}
