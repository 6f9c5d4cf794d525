/*
 * Describes an outbound notice order for callers. Besides the usual order numbers, type, status
 * and remark, it names the warehouses on both sides of the movement. Each side appears at the
 * logical and the physical level as a code plus a name, and there is also a main warehouse pair.
 * Lombok generates accessors and callSuper-aware equality; the Swagger labels repeat the field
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
@ApiModel(value = "CsOutNoticeOrderRespDto", description = "CsOutNoticeOrderRespDto")
public class CsOutNoticeOrderRespDto extends BaseRespDto {
    /**
     * This is the in-side physical warehouse. Its logical counterpart appears further down as
     * inLogicWarehouseCode and inLogicWarehouseName.
     */
    @ApiModelProperty(name = "inPhysicsWarehouseCode", value = "inPhysicsWarehouseCode")
    private String inPhysicsWarehouseCode;

    @ApiModelProperty(name = "inPhysicsWarehouseName", value = "inPhysicsWarehouseName")
    private String inPhysicsWarehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    /**
     * The out-side logical and physical warehouses follow as separate code-and-name pairs. Nothing
     * here ties a logical code to its physical one.
     */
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

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    /**
     * A Boolean wrapper, so it has three states: true, false, and null when unset. Unboxing it
     * while null throws NullPointerException, so readers need a null check first.
     */
    @ApiModelProperty(name = "noBatch", value = "noBatch")
    private Boolean noBatch;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;
}
