package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryPreemptionAddReqDto", description = "CsInventoryPreemptionAddReqDto")
public class CsInventoryPreemptionAddReqDto extends RequestDto {
}
