/*
 * Add request for a logic warehouse that also carries its own id, a classification, parent
 * physical and logic warehouse ids, cargo owner references, quality, property, an external code
 * and online and return flags. Lombok @Data supplies accessors, toString and equals/hashCode, and
 * these also include the fields inherited from RequestDto. All members are object types, so any
 * unset value stays null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLogicWarehouseExposedAddReqDto", description = "CsLogicWarehouseExposedAddReqDto")
public class CsLogicWarehouseExposedAddReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    /**
     * Long id of a physical warehouse; it and subordinateLogicWarehouseId below are two separate
     * parent references that are set independently.
     */
    @ApiModelProperty(name = "subordinatePhysicsWarehouseId", value = "subordinatePhysicsWarehouseId")
    private Long subordinatePhysicsWarehouseId;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;

    @ApiModelProperty(name = "subordinateLogicWarehouseId", value = "subordinateLogicWarehouseId")
    private Long subordinateLogicWarehouseId;

    @ApiModelProperty(name = "warehouseStatus", value = "warehouseStatus")
    private String warehouseStatus;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * Although the name reads as an id, this is a String, unlike the Long ids elsewhere in this
     * class.
     */
    @ApiModelProperty(name = "cargoEscheatageId", value = "cargoEscheatageId")
    private String cargoEscheatageId;

    @ApiModelProperty(name = "cargoEscheatageName", value = "cargoEscheatageName")
    private String cargoEscheatageName;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "warehouseQuality", value = "warehouseQuality")
    private String warehouseQuality;

    @ApiModelProperty(name = "warehouseProperty", value = "warehouseProperty")
    private String warehouseProperty;

    @ApiModelProperty(name = "easWarehouseCode", value = "easWarehouseCode")
    private String easWarehouseCode;

    /**
     * The online flag is a String, while isReturnWarehouse below is an Integer, so the two flags
     * use different types.
     */
    @ApiModelProperty(name = "warehouseOnlineFlag", value = "warehouseOnlineFlag")
    private String warehouseOnlineFlag;

    @ApiModelProperty(name = "isReturnWarehouse", value = "isReturnWarehouse")
    private Integer isReturnWarehouse;

    /**
     * This name sits beside subordinateLogicWarehouseId, but the class does not check that both
     * refer to the same warehouse.
     */
    @ApiModelProperty(name = "subordinateLogicWarehouseName", value = "subordinateLogicWarehouseName")
    private String subordinateLogicWarehouseName;
}
