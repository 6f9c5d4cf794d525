/*
 * Empty response type; every value it carries and its equality check come from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ItemDistributeRespDto", description = "ItemDistributeRespDto")
public class ItemDistributeRespDto extends BaseRespDto {
}
