/*
 * Requests a page of logical inventory totals filtered by warehouse code and cargo code. The boxed
 * paging values can be null, and no range is enforced here.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLogicInventoryTotalQueryDto", description = "CsLogicInventoryTotalQueryDto")
public class CsLogicInventoryTotalQueryDto extends RequestDto {

    /**
     * Both filters are optional Strings left null when unset.
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}
