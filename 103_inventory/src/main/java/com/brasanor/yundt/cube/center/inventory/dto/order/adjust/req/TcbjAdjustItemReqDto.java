/*
 * Request payload for one line, with a cargoId, an Integer num, a batch and an Integer action; it
 * holds data only.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjAdjustItemReqDto", description = "TcbjAdjustItemReqDto")
public class TcbjAdjustItemReqDto extends RequestDto {
    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    /**
     * num and action are Integers with no range check, so null, zero or negative values pass
     * through as set.
     */
    @ApiModelProperty(name = "num", value = "num")
    private Integer num;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "action", value = "action")
    private Integer action;
}
