/*
 * Wraps one ItemChangeApplyDto from the request package as a response, so the same change type
 * appears in this reply; equality and hashCode recurse into it.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemVersionRespDto", description = "ItemVersionRespDto")
public class ItemVersionRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemChangeApplyDto", value = "itemChangeApplyDto")
    private ItemChangeApplyDto itemChangeApplyDto;
}
