/*
 * One OCS consignment from a CSP-number query, linking the CSP number to the consignment, carrier,
 * waybill, shipping time, status and warehouse.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * OCS发货单
 */
@Data
@ApiModel(value = "OcsConsignmentDto", description = "OCS发货单")
public class OcsConsignmentDto {

    /**
     * Because the reply is one flat list, this tells a caller that queried several CSP numbers
     * which one each consignment belongs to.
     */
    @ApiModelProperty(name = "cspNo", value = "CSP单号")
    private String cspNo;

    /**
     * This is the value that the detail and track requests take as consignmentNo.
     */
    @ApiModelProperty(name = "consignmentNo", value = "发货单号")
    private String consignmentNo;

    @ApiModelProperty(name = "carrierCode", value = "承运商编码")
    private String carrierCode;

    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName;

    @ApiModelProperty(name = "carrierNo", value = "运单号")
    private String carrierNo;

    /**
     * Held as java.util.Date, while the detail reply names the same idea deliveryTime.
     */
    @ApiModelProperty(name = "shipTime", value = "发货时间")
    private Date shipTime;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
}
