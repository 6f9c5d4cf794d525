/*
 * Links an item to one property by propGroupId and propNameId and keeps the value as text; Lombok
 * generates accessors, equals and hashCode that include BaseRespDto state.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemPropRelationRespDto", description = "ItemPropRelationRespDto")
public class ItemPropRelationRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "propGroupId", value = "propGroupId")
    private Long propGroupId;

    @ApiModelProperty(name = "propNameId", value = "propNameId")
    private Long propNameId;

    /**
     * Because this is a String, numeric values are neither parsed nor validated here.
     */
    @ApiModelProperty(name = "propValue", value = "propValue")
    private String propValue;
}
