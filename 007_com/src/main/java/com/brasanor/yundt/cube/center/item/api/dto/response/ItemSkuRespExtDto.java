/*
 * Declares no fields of its own, so it carries only what BaseRespDto defines, and its equality and
 * hash code come from those inherited fields.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSkuRespExtDto", description = "ItemSkuRespExtDto")
public class ItemSkuRespExtDto extends BaseRespDto {
}
