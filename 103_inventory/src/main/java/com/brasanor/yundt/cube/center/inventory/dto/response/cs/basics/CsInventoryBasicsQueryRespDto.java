package com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryBasicsQueryRespDto", description = "CsInventoryBasicsQueryRespDto")
public class CsInventoryBasicsQueryRespDto extends BaseRespDto {
}
