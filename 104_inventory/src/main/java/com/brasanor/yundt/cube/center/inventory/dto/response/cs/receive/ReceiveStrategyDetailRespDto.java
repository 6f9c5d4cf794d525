/*
 * Response holding one receive strategy: its code, name and day count, and the channel code and
 * name. Its fields match ReceiveStrategyPageRespDto, but Lombok's equals checks the class, so
 * instances of the two never compare equal.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ReceiveStrategyDetailRespDto", description = "ReceiveStrategyDetailRespDto")
public class ReceiveStrategyDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "strategyCode", value = "strategyCode")
    private String strategyCode;

    @ApiModelProperty(name = "strategyName", value = "strategyName")
    private String strategyName;

    /**
     * Boxed, so an unset day count stays null and is distinct from zero.
     */
    @ApiModelProperty(name = "strategyDay", value = "strategyDay")
    private Integer strategyDay;

    @ApiModelProperty(name = "channelCode", value = "channelCode")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "channelName")
    private String channelName;
}
