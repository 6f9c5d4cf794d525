/*
 * Paging request holding only a page number and page size on top of RequestDto, with
 * Lombok-generated accessors and equality that also compares inherited fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsRelWarehouseShipmentPageQueryDto", description = "CsRelWarehouseShipmentPageQueryDto")
public class CsRelWarehouseShipmentPageQueryDto extends RequestDto {
    /**
     * Boxed Integer, so an unset page number stays null rather than 0, and no range is checked
     * here.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
