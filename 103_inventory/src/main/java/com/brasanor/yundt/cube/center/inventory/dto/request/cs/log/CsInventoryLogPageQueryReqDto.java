package com.brasanor.yundt.cube.center.inventory.dto.request.cs.log;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BasePageDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryLogPageQueryReqDto", description = "CsInventoryLogPageQueryReqDto")
public class CsInventoryLogPageQueryReqDto extends BasePageDto {
}
