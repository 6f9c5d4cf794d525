/*
 * Holds the filter criteria for a paged inventory lookup. Paging comes from BasePageDto and is
 * part of equality through callSuper, while this class adds text filters for cargo, article
 * number, warehouse and batch.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BasePageDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryBasicsPageQueryReqDto", description = "CsInventoryBasicsPageQueryReqDto")
public class CsInventoryBasicsPageQueryReqDto extends BasePageDto {
    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * The warehouse ids are a list of Long. A null list and an empty list are distinct values, and
     * the generated equals tells them apart.
     */
    @ApiModelProperty(name = "currentUserWarehouseIds", value = "currentUserWarehouseIds")
    private List<Long> currentUserWarehouseIds;
}
