/*
 * Query request on channel item data by channel item code, name, channel code and an update-time
 * window. All fields are strings, with Lombok accessors and equality that includes BaseReqDto
 * fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemRelationComparisonReqDto", description = "ItemRelationComparisonReqDto")
public class ItemRelationComparisonReqDto extends BaseReqDto {

    @ApiModelProperty(name = "channelItemCode", value = "channelItemCode")
    private String channelItemCode;

    @ApiModelProperty(name = "channelItemName", value = "channelItemName")
    private String channelItemName;

    @ApiModelProperty(name = "channelCode", value = "channelCode")
    private String channelCode;

    /**
     * The update-time bounds are free strings, and no format or start-before-end check happens
     * here.
     */
    @ApiModelProperty(name = "updateTimeStart", value = "updateTimeStart")
    private String updateTimeStart;

    @ApiModelProperty(name = "updateTimeEnd", value = "updateTimeEnd")
    private String updateTimeEnd;
}
