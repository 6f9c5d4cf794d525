/*
 * Named request type for a DaDa merchant complaint; it declares no fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DaDaComplaintDataReqDto", description = "达达商家投诉请求")
public class DaDaComplaintDataReqDto {
}
