/*
 * Named request type for cancelling a DaDa appended order; it declares no fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DaDaAppointCancelReqDto", description = "达达取消追加订单请求")
public class DaDaAppointCancelReqDto {
}
