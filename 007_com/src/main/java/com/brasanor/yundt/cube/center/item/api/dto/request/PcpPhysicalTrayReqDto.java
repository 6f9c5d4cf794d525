/*
 * Carries paging values, a physical warehouse code, an item id, a tray count and a record id as a
 * Lombok bean. Equality includes RequestDto state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PcpPhysicalTrayReqDto", description = "PcpPhysicalTrayReqDto")
public class PcpPhysicalTrayReqDto extends RequestDto {

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "physicalWarehouseCode", value = "physicalWarehouseCode")
    private String physicalWarehouseCode;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    /**
     * A boxed Long, so an unset tray count is null, not zero, and no range is checked.
     */
    @ApiModelProperty(name = "trayNum", value = "trayNum")
    private Long trayNum;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;
}
