package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Records one change to a delivery. It holds the delivery number, status, warehouse and
 * organization, receive and delivery times, an operation code, and free-text detail and operator
 * descriptions. Fields prefixed pre hold the earlier status and warehouse.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DeliveryChangeReqDto", description = "DeliveryChangeReqDto")
public class DeliveryChangeReqDto extends RequestDto {
    @ApiModelProperty(name = "deliveryNo", value = "deliveryNo")
    private String deliveryNo;

    @ApiModelProperty(name = "deliveryStatus", value = "deliveryStatus")
    private String deliveryStatus;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * receiveTime and deliveryTime are mutable java.util.Date objects that the Lombok getters hand
     * out directly.
     */
    @ApiModelProperty(name = "receiveTime", value = "receiveTime")
    private Date receiveTime;

    @ApiModelProperty(name = "deliveryTime", value = "deliveryTime")
    private Date deliveryTime;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "optCode", value = "optCode")
    private String optCode;

    /**
     * preWarehouseCode, preDeliveryStatus and preWarehouseName mirror warehouseCode,
     * deliveryStatus and warehouseName. A reader can therefore compare before and after values,
     * for example a move from one warehouse code to another.
     */
    @ApiModelProperty(name = "preWarehouseCode", value = "preWarehouseCode")
    private String preWarehouseCode;

    @ApiModelProperty(name = "preDeliveryStatus", value = "preDeliveryStatus")
    private String preDeliveryStatus;

    @ApiModelProperty(name = "preWarehouseName", value = "preWarehouseName")
    private String preWarehouseName;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "detailDesc", value = "detailDesc")
    private String detailDesc;

    @ApiModelProperty(name = "operatorDesc", value = "operatorDesc")
    private String operatorDesc;
}
