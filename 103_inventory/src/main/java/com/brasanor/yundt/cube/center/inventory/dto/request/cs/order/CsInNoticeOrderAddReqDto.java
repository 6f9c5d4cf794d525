/*
 * Carries the header values for adding an in-notice order as a plain bean of nine nullable
 * Strings. Lombok @Data generates the accessors, equals, hashCode and toString, and the Swagger
 * annotations describe the model. No field is validated or defaulted here, so any of them may
 * arrive as null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true folds RequestDto's equals and hashCode into this class's, so two requests with
 * identical fields here still differ if their inherited state differs.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInNoticeOrderAddReqDto", description = "CsInNoticeOrderAddReqDto")
public class CsInNoticeOrderAddReqDto extends RequestDto {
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

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "outWarehouseCode", value = "outWarehouseCode")
    private String outWarehouseCode;

    @ApiModelProperty(name = "outWarehouseName", value = "outWarehouseName")
    private String outWarehouseName;
}
