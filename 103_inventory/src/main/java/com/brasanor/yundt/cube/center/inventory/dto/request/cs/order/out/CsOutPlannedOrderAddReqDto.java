/*
 * Carries the data for creating an outbound planned order: order and platform numbers, status,
 * type and business codes, total quantity, the delivery warehouse, supplier and organization name.
 * Lombok supplies the accessors, and equality includes RequestDto's fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equality depends on RequestDto's fields as well as the fields below.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutPlannedOrderAddReqDto", description = "CsOutPlannedOrderAddReqDto")
public class CsOutPlannedOrderAddReqDto extends RequestDto {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    /**
     * The total is an exact BigDecimal. This class holds no line items, so nothing here checks the
     * total against any detail quantities.
     */
    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    /**
     * The delivery warehouse is given by id, code and name as three separate fields that this
     * class does not reconcile.
     */
    @ApiModelProperty(name = "deliveryWarehouseId", value = "deliveryWarehouseId")
    private Long deliveryWarehouseId;

    @ApiModelProperty(name = "deliveryWarehouseCode", value = "deliveryWarehouseCode")
    private String deliveryWarehouseCode;

    @ApiModelProperty(name = "deliveryWarehouseName", value = "deliveryWarehouseName")
    private String deliveryWarehouseName;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "supplierId", value = "supplierId")
    private Long supplierId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;
}
