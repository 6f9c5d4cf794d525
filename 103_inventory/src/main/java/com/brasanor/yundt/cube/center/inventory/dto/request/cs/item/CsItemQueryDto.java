/*
 * Declares an item query request with no fields of its own, so everything it holds is inherited
 * from RequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.item;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsItemQueryDto", description = "CsItemQueryDto")
public class CsItemQueryDto extends RequestDto {
}
