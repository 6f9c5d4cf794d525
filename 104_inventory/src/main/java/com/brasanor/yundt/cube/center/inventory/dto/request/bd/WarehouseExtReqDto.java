/*
 * Request type with no fields of its own; everything it carries, and how it compares, comes from
 * RequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "WarehouseExtReqDto", description = "WarehouseExtReqDto")
public class WarehouseExtReqDto extends RequestDto {
}
