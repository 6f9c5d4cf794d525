/*
 * Declares an item response type with no fields of its own beyond those inherited from
 * BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.item;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsItemRespDto", description = "CsItemRespDto")
public class CsItemRespDto extends BaseRespDto {
}
