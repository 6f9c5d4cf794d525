/*
 * Adds only startTime and endTime strings to BaseReqDto for querying shelf tasks. Nothing here
 * parses them or checks their order, so an end before the start passes through unchanged.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ShelfTaskQueryReqDto", description = "ShelfTaskQueryReqDto")
public class ShelfTaskQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "startTime", value = "startTime")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private String endTime;
}
