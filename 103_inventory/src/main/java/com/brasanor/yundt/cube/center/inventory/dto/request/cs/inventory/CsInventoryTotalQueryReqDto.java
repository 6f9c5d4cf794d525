/*
 * Requests a page of totals for one logical warehouse code. pageNum and pageSize are boxed, so
 * they may arrive null, and unboxing either without a null check throws NullPointerException. No
 * range, such as a positive page size, is enforced here.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryTotalQueryReqDto", description = "CsInventoryTotalQueryReqDto")
public class CsInventoryTotalQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "warehouseCode", value = "逻辑仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}
