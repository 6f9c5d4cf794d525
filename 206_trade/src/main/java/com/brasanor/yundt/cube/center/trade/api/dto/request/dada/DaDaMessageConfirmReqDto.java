/*
 * Reply confirming a DaDa message. It echoes the message type and keeps the content as a raw JSON
 * string, which this type never parses.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DaDaMessageConfirmReqDto", description = "达达消息确认请求")
public class DaDaMessageConfirmReqDto {

    @ApiModelProperty("消息类型")
    private Integer messageType;

    @ApiModelProperty("消息内容JSON")
    private String messageBody;
}
