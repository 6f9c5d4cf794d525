/*
 * Detail request naming both a CSP number and a consignment number; the consignment number comes
 * from OcsConsignmentDto.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * OCS物流详情请求
 */
@Data
@ApiModel(value = "OcsLogisticsDetailReqDto", description = "OCS物流详情请求")
public class OcsLogisticsDetailReqDto {

    @ApiModelProperty(name = "cspNo", value = "CSP单号")
    private String cspNo;

    @ApiModelProperty(name = "consignmentNo", value = "发货单号")
    private String consignmentNo;
}
