/*
 * Filter for the synced channel item queries; each field left null drops its condition from the
 * shared WHERE fragment, and both are boxed so null stays distinct from 0.
 */
package com.brasanor.yundt.cube.center.item.dao.omnichannel.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "SyncChannelItemQueryVo", description = "SyncChannelItemQueryVo")
public class SyncChannelItemQueryVo {

    @ApiModelProperty(name = "channelItemStatus", value = "channelItemStatus")
    private Integer channelItemStatus;

    @ApiModelProperty(name = "comparisonStatus", value = "comparisonStatus")
    private Integer comparisonStatus;
}
