/*
 * Paging query for warehouse addresses filtered by warehouse code, with Lombok accessors and
 * equality that includes RequestDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsWarehouseAddressParamQueryDto", description = "CsWarehouseAddressParamQueryDto")
public class CsWarehouseAddressParamQueryDto extends RequestDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * Boxed paging values that stay null unless a value is given, with no range check here.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
