/*
 * Track reply naming the consignment and listing its nodes; node order is whatever the server
 * sends.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * OCS物流轨迹
 */
@Data
@ApiModel(value = "OcsTrackQueryRespDto", description = "OCS物流轨迹")
public class OcsTrackQueryRespDto {

    @ApiModelProperty(name = "consignmentNo", value = "发货单号")
    private String consignmentNo;

    @ApiModelProperty(name = "tracks", value = "轨迹节点")
    private List<OcsTrackNodeDto> tracks;
}
