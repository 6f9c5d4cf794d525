/*
 * One step of an OCS consignment track: time, status, place and description.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * OCS物流轨迹节点
 */
@Data
@ApiModel(value = "OcsTrackNodeDto", description = "OCS物流轨迹节点")
public class OcsTrackNodeDto {

    /**
     * A Date rather than the text time used by JztLogisticsChildDto, so merging the two kinds of
     * track needs a conversion.
     */
    @ApiModelProperty(name = "trackTime", value = "时间")
    private Date trackTime;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "location", value = "地点")
    private String location;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;
}
