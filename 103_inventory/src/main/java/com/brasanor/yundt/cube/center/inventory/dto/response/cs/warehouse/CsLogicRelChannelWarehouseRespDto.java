/*
 * Declares no fields of its own, so its content, equals and hashCode are those of BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLogicRelChannelWarehouseRespDto", description = "CsLogicRelChannelWarehouseRespDto")
public class CsLogicRelChannelWarehouseRespDto extends BaseRespDto {
}
