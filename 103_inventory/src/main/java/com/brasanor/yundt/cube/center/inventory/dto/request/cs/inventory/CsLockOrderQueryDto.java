/*
 * Filters a lock order search by near-overdue and lock flags, warehouse code, long code and batch,
 * with paging.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLockOrderQueryDto", description = "CsLockOrderQueryDto")
public class CsLockOrderQueryDto extends RequestDto {
    /**
     * Both flags are boxed Integers, so null, meaning not supplied, stays distinct from every
     * numeric value, and nothing here limits them to particular numbers.
     */
    @ApiModelProperty(name = "isNearOverdue", value = "isNearOverdue")
    private Integer isNearOverdue;

    @ApiModelProperty(name = "isLockInventory", value = "isLockInventory")
    private Integer isLockInventory;

    /**
     * pageNum and pageSize are also boxed and may be null.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;
}
