/*
 * Query request adding create and update time windows to BaseReqDto as four optional strings, with
 * Lombok accessors and equality.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemStorageDetailQueryReqDto", description = "ItemStorageDetailQueryReqDto")
public class ItemStorageDetailQueryReqDto extends BaseReqDto {

    /**
     * The bounds are not parsed or compared here, so a begin after its end, or any format, passes
     * through unchanged.
     */
    @ApiModelProperty(name = "createBeginTime", value = "createBeginTime")
    private String createBeginTime;

    @ApiModelProperty(name = "createEndTime", value = "createEndTime")
    private String createEndTime;

    @ApiModelProperty(name = "updateBeginTime", value = "updateBeginTime")
    private String updateBeginTime;

    @ApiModelProperty(name = "updateEndTime", value = "updateEndTime")
    private String updateEndTime;
}
