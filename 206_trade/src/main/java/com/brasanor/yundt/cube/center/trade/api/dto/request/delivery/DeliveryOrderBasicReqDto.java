/*
 * Links a delivery note to one order. It carries only the order number, through Lombok accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.delivery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DeliveryOrderBasicReqDto", description = "发货单订单信息")
public class DeliveryOrderBasicReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;
}
