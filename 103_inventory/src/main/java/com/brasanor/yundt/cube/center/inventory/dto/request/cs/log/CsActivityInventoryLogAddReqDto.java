package com.brasanor.yundt.cube.center.inventory.dto.request.cs.log;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsActivityInventoryLogAddReqDto", description = "CsActivityInventoryLogAddReqDto")
public class CsActivityInventoryLogAddReqDto extends RequestDto {
}
