/*
 * Named request type for DaDa's send-after-fee-query call; it declares no fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DaDaAddAfterQueryReqDto", description = "达达查询运费后发单请求")
public class DaDaAddAfterQueryReqDto {
}
