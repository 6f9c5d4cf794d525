/*
 * Query that carries a point as BigDecimal longitude and latitude, paged by pageNum and pageSize,
 * and optionally narrowed to a list of warehouseIds.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "WarehouseCoordinateQueryReqDto", description = "WarehouseCoordinateQueryReqDto")
public class WarehouseCoordinateQueryReqDto extends RequestDto {
    /**
     * BigDecimal keeps the coordinates as exact decimals, but equality compares scale, so 120.5
     * and 120.50 count as different.
     */
    @ApiModelProperty(name = "longitude", value = "longitude")
    private BigDecimal longitude;

    @ApiModelProperty(name = "latitude", value = "latitude")
    private BigDecimal latitude;

    /**
     * There are no paging defaults here, so an omitted pageNum or pageSize arrives as null.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "warehouseIds", value = "warehouseIds")
    private List<Long> warehouseIds;
}
