/*
 * Requests cancellation of a courier order, which it identifies by the shipment number and the
 * courier waybill number. Lombok's class-level annotations generate the getters and setters.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.sf;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "CancelOrderReqDto", description = "顺丰取消下单请求")
public class CancelOrderReqDto {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "mailNumber", value = "顺丰运单号")
    private String mailNumber;
}
