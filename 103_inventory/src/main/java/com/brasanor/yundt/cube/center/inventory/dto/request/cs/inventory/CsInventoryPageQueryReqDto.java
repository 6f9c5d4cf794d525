/*
 * Holds paging and filters for an inventory page query. The filters are warehouse classification,
 * cargo name, code and art number, warehouse code and name, and a list of warehouse ids.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryPageQueryReqDto", description = "CsInventoryPageQueryReqDto")
public class CsInventoryPageQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    /**
     * Boxed paging values, so either may arrive as null when the caller leaves paging unset.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    /**
     * A list of Long ids; null and empty are distinct, and which one means no restriction is up to
     * the code reading the request.
     */
    @ApiModelProperty(name = "currentUserWarehouseIds", value = "currentUserWarehouseIds")
    private List<Long> currentUserWarehouseIds;
}
