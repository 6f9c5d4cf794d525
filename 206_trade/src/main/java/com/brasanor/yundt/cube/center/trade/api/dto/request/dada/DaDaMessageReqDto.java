/*
 * Incoming DaDa message notice: a numeric type, a JSON body kept as raw text, and the time the
 * message was created.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DaDaMessageReqDto", description = "达达消息通知")
public class DaDaMessageReqDto {

    @ApiModelProperty("消息类型：1 骑士取消订单")
    private Integer messageType;

    @ApiModelProperty("消息内容JSON")
    private String messageBody;

    /**
     * Given in seconds, so multiply by 1000 before building a java.util.Date from it.
     */
    @ApiModelProperty("消息时间(秒)")
    private Long createTime;
}
