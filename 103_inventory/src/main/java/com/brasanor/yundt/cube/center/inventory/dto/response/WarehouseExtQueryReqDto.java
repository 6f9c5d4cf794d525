/*
 * Extends RequestDto rather than BaseRespDto and adds no fields, so all its state comes from
 * RequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "WarehouseExtQueryReqDto", description = "WarehouseExtQueryReqDto")
public class WarehouseExtQueryReqDto extends RequestDto {
}
