/*
 * Track request keyed only by consignment number, unlike the detail request, which also takes a
 * CSP number.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * OCS物流轨迹查询请求
 */
@Data
@ApiModel(value = "OcsTrackQueryReqDto", description = "OCS物流轨迹查询请求")
public class OcsTrackQueryReqDto {

    @ApiModelProperty(name = "consignmentNo", value = "发货单号")
    private String consignmentNo;
}
