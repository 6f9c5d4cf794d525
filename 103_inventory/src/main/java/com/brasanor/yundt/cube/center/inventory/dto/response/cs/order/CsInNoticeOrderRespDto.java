/*
 * Summarizes an inbound notice order for a response: status, document and related numbers, plus
 * the code and name of the warehouse and of an outbound-side warehouse. Accessors are
 * Lombok-generated, equality includes BaseRespDto fields, and the Swagger labels repeat the field
 * names.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInNoticeOrderRespDto", description = "CsInNoticeOrderRespDto")
public class CsInNoticeOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    /**
     * The out-side warehouse is kept alongside the main warehouse pair, each as a code plus a
     * display name. Callers can show the names without a separate lookup.
     */
    @ApiModelProperty(name = "outWarehouseCode", value = "outWarehouseCode")
    private String outWarehouseCode;

    @ApiModelProperty(name = "outWarehouseName", value = "outWarehouseName")
    private String outWarehouseName;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;
}
