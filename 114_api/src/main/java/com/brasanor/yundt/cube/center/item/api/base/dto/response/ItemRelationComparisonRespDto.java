/*
 * Wraps a single ItemRelationSkuRespDto; because of @Data, its equals, hashCode and toString
 * recurse into that nested object as well as into BaseRespDto.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemRelationComparisonRespDto", description = "ItemRelationComparisonRespDto")
public class ItemRelationComparisonRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemRelationSkuRespDto", value = "itemRelationSkuRespDto")
    private ItemRelationSkuRespDto itemRelationSkuRespDto;
}
