/*
 * Declares no fields of its own, so all its data and its equals and hashCode come from
 * BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.other;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventorySharedRespDto", description = "CsInventorySharedRespDto")
public class CsInventorySharedRespDto extends BaseRespDto {
}
