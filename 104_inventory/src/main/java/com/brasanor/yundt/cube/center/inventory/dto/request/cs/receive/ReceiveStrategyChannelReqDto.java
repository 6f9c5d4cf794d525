/*
 * Links a strategy, by code and name, to a channel, by code and name, with a Long id. Equality
 * also covers the inherited RequestDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ReceiveStrategyChannelReqDto", description = "ReceiveStrategyChannelReqDto")
public class ReceiveStrategyChannelReqDto extends RequestDto {
    @ApiModelProperty(name = "strategyCode", value = "strategyCode")
    private String strategyCode;

    @ApiModelProperty(name = "strategyName", value = "strategyName")
    private String strategyName;

    /**
     * The id is the only field that isn't a String, and it stays null until set.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "channelCode", value = "channelCode")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "channelName")
    private String channelName;
}
