/*
 * Cancel notice for an order that a DaDa courier cancelled. It uses camelCase names and a
 * java.util.Date, instead of the snake_case keys and second counts seen in the raw DaDa types.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@ApiModel(value = "DadaCancelOrderDto", description = "达达骑士取消订单消息")
public class DadaCancelOrderDto {

    @ApiModelProperty("第三方订单号")
    private String orderId;

    @ApiModelProperty("取消原因")
    private String cancelReason;

    @ApiModelProperty("取消时间")
    private Date cancelTime;
}
