/*
 * Named request type for DaDa's order query call; it declares no fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DaDaQueryOrderReqDto", description = "达达查询订单请求")
public class DaDaQueryOrderReqDto {
}
