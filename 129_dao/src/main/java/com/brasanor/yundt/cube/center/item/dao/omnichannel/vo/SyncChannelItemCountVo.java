/*
 * One labelled count from the SyncChannelItemMapper count queries: fieldName carries the SQL
 * label, such as total, and num carries the count.
 */
package com.brasanor.yundt.cube.center.item.dao.omnichannel.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "SyncChannelItemCountVo", description = "SyncChannelItemCountVo")
public class SyncChannelItemCountVo {

    @ApiModelProperty(name = "fieldName", value = "fieldName")
    private String fieldName;

    @ApiModelProperty(name = "num", value = "num")
    private Integer num;
}
