/*
 * A flat list of consignments for all the requested CSP numbers; each entry carries its own cspNo
 * to tell them apart.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * OCS发货单查询结果
 */
@Data
@ApiModel(value = "OcsConsignmentQueryRespDto", description = "OCS发货单查询结果")
public class OcsConsignmentQueryRespDto {

    @ApiModelProperty(name = "consignments", value = "发货单")
    private List<OcsConsignmentDto> consignments;
}
