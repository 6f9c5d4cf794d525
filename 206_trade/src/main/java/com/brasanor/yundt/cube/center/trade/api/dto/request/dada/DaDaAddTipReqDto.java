/*
 * Named request type for DaDa's add-tip call; it declares no fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DaDaAddTipReqDto", description = "达达增加小费请求")
public class DaDaAddTipReqDto {
}
