package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutPlannedOrderDetailUpdateReqDto", description = "CsOutPlannedOrderDetailUpdateReqDto")
public class CsOutPlannedOrderDetailUpdateReqDto extends RequestDto {
}
