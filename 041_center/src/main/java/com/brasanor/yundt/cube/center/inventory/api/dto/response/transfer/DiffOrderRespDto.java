/*
 * Returns the header of a difference order: an expected count and a result count, a nested
 * address, the source order id, outbound and inbound storage ids, and, on each side, a physical
 * and a logic warehouse with its id and name. It has no logic, and Lombok equality also covers the
 * BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.AddressRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DiffOrderRespDto", description = "DiffOrderRespDto")
public class DiffOrderRespDto extends BaseRespDto {
    /**
     * orderNum and resultNum are independent boxed Integers; nothing here computes their
     * difference or checks their order.
     */
    @ApiModelProperty(name = "orderNum", value = "orderNum")
    private Integer orderNum;

    @ApiModelProperty(name = "resultNum", value = "resultNum")
    private Integer resultNum;

    /**
     * Nested AddressRespDto held by reference, so the generated equals compares it through that
     * class's own equals.
     */
    @ApiModelProperty(name = "addressRespDto", value = "addressRespDto")
    private AddressRespDto addressRespDto;

    /**
     * Each warehouse id has a matching name field further down; the two are set separately and
     * nothing keeps them consistent.
     */
    @ApiModelProperty(name = "outPhysicalWarehouseId", value = "outPhysicalWarehouseId")
    private Long outPhysicalWarehouseId;

    @ApiModelProperty(name = "outLogicWarehouseId", value = "outLogicWarehouseId")
    private Long outLogicWarehouseId;

    @ApiModelProperty(name = "inPhysicalWarehouseId", value = "inPhysicalWarehouseId")
    private Long inPhysicalWarehouseId;

    @ApiModelProperty(name = "inLogicWarehouseId", value = "inLogicWarehouseId")
    private Long inLogicWarehouseId;

    @ApiModelProperty(name = "orderSrcId", value = "orderSrcId")
    private Long orderSrcId;

    @ApiModelProperty(name = "outStorageId", value = "outStorageId")
    private Long outStorageId;

    @ApiModelProperty(name = "inStorageId", value = "inStorageId")
    private Long inStorageId;

    @ApiModelProperty(name = "outPhysicalWarehouseName", value = "outPhysicalWarehouseName")
    private String outPhysicalWarehouseName;

    @ApiModelProperty(name = "outLogicWarehouseName", value = "outLogicWarehouseName")
    private String outLogicWarehouseName;

    @ApiModelProperty(name = "inPhysicalWarehouseName", value = "inPhysicalWarehouseName")
    private String inPhysicalWarehouseName;

    @ApiModelProperty(name = "inLogicWarehouseName", value = "inLogicWarehouseName")
    private String inLogicWarehouseName;
}
