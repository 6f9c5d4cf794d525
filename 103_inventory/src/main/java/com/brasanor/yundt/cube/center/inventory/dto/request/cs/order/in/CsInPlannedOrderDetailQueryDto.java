/*
 * Filters in-planned order details by lists of long codes and batches. Both lists are nullable and
 * unbounded here; how an empty list differs from a null one is left to the query that uses them.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInPlannedOrderDetailQueryDto", description = "CsInPlannedOrderDetailQueryDto")
public class CsInPlannedOrderDetailQueryDto extends RequestDto {
    @ApiModelProperty(name = "longCodeList", value = "longCodeList")
    private List<String> longCodeList;

    @ApiModelProperty(name = "batchList", value = "batchList")
    private List<String> batchList;
}
