package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * 交易明细 Respose Dto
 *
 */
@ApiModel(value = "TradeDetailRespDto", description = "交易明细")
public class TradeDetailRespDto extends TradeRespDto {
}
