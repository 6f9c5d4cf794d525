/*
 * Filter and paging request for logic warehouses. Unlike the other requests here, it can be
 * created through Lombok's builder as well as through no-argument and all-argument constructors.
 * Fields left unset stay null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "CsLogicWarehouseQueryDto", description = "CsLogicWarehouseQueryDto")
public class CsLogicWarehouseQueryDto extends RequestDto {
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    /**
     * Free-form String; this class does not check which values are accepted.
     */
    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "mainWarehouse", value = "mainWarehouse")
    private Integer mainWarehouse;

    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    /**
     * A list of codes kept beside the single warehouseCode; the two are independent, and either
     * may be null.
     */
    @ApiModelProperty(name = "warehouseCodeList", value = "warehouseCodeList")
    private List<String> warehouseCodeList;

    @ApiModelProperty(name = "warehouseProperty", value = "warehouseProperty")
    private String warehouseProperty;
}
