package com.brasanor.yundt.cube.center.inventory.dto.response.cs.log;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryLogPageQueryRespDto", description = "CsInventoryLogPageQueryRespDto")
public class CsInventoryLogPageQueryRespDto extends BaseRespDto {
}
