/*
 * Batch request listing CSP numbers, so one call covers several orders.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * OCS发货单查询请求
 */
@Data
@ApiModel(value = "OcsConsignmentQueryReqDto", description = "OCS发货单查询请求")
public class OcsConsignmentQueryReqDto {

    @ApiModelProperty(name = "cspNos", value = "CSP单号")
    private List<String> cspNos;
}
