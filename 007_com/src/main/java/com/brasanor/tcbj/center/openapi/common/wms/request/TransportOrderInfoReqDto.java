/*
 * Transit notice from WMS naming the outbound notice number and the physical warehouse by code and
 * by name.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * WMS 中转运输通知
 */
@Data
@ApiModel(value = "TransportOrderInfoReqDto", description = "WMS中转运输通知")
public class TransportOrderInfoReqDto {

    @ApiModelProperty(name = "documentNo", value = "出库通知单号")
    private String documentNo;

    /**
     * The same pair of warehouse fields appears in WmsReturnOrderCreateReqDto.TransferDto.
     */
    @ApiModelProperty(name = "physicWarehouseCode", value = "物理仓编码")
    private String physicWarehouseCode;

    @ApiModelProperty(name = "physicWarehouseName", value = "物理仓名称")
    private String physicWarehouseName;
}
