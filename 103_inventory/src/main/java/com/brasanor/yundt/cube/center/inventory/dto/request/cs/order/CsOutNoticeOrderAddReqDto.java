/*
 * Carries the header of an out-notice order to be added: status, document numbers, a warehouse,
 * the in and out warehouses at both physics and logic level, a remark, order and business types,
 * and a noBatch switch. All fields are nullable wrappers with accessors from Lombok @Data, and
 * none is validated here.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutNoticeOrderAddReqDto", description = "CsOutNoticeOrderAddReqDto")
public class CsOutNoticeOrderAddReqDto extends RequestDto {
    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    /**
     * The in and out warehouses are each given at two levels, physics and logic, as separate code
     * and name Strings. Nothing here keeps a code matched with its name.
     */
    @ApiModelProperty(name = "inPhysicsWarehouseCode", value = "inPhysicsWarehouseCode")
    private String inPhysicsWarehouseCode;

    @ApiModelProperty(name = "inPhysicsWarehouseName", value = "inPhysicsWarehouseName")
    private String inPhysicsWarehouseName;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "outLogicWarehouseCode", value = "outLogicWarehouseCode")
    private String outLogicWarehouseCode;

    @ApiModelProperty(name = "outLogicWarehouseName", value = "outLogicWarehouseName")
    private String outLogicWarehouseName;

    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "outPhysicsWarehouseCode")
    private String outPhysicsWarehouseCode;

    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "outPhysicsWarehouseName")
    private String outPhysicsWarehouseName;

    @ApiModelProperty(name = "inLogicWarehouseCode", value = "inLogicWarehouseCode")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "inLogicWarehouseName", value = "inLogicWarehouseName")
    private String inLogicWarehouseName;

    /**
     * Free text, with no length limit in this class.
     */
    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    /**
     * A Boolean wrapper with three states; unboxing it while null throws a NullPointerException.
     */
    @ApiModelProperty(name = "noBatch", value = "noBatch")
    private Boolean noBatch;
}
