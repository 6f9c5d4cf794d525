package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * 发货单确认请求dto
 */
@ApiModel(value = "DeliveryOrderConfirmReqDto", description = "发货单确认请求dto")
public class DeliveryOrderConfirmReqDto extends BaseReqDto {
}
