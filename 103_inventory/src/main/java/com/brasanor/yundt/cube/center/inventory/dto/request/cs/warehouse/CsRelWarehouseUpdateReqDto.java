/*
 * Update request for a warehouse link. It has the same fields as the add request: the two sides,
 * their classifications and a validity flag, with Lombok accessors and equality.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsRelWarehouseUpdateReqDto", description = "CsRelWarehouseUpdateReqDto")
public class CsRelWarehouseUpdateReqDto extends RequestDto {
    /**
     * The first side's id and code are separate fields, and this class does not check that they
     * match.
     */
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;

    @ApiModelProperty(name = "refWarehouseId", value = "refWarehouseId")
    private Long refWarehouseId;

    @ApiModelProperty(name = "refWarehouseCode", value = "refWarehouseCode")
    private String refWarehouseCode;

    @ApiModelProperty(name = "refWarehouseName", value = "refWarehouseName")
    private String refWarehouseName;

    /**
     * String flag; this class places no limit on its values.
     */
    @ApiModelProperty(name = "validFlag", value = "validFlag")
    private String validFlag;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "refWarehouseClassify", value = "refWarehouseClassify")
    private String refWarehouseClassify;
}
