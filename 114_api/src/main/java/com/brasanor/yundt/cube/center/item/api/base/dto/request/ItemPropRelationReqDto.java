/*
 * Links a property group id to a seller id and serves as the element type of
 * ItemChangeApplyDto.itemPropRelationReqDtos. Both ids are nullable Longs with Lombok accessors
 * and equality.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemPropRelationReqDto", description = "ItemPropRelationReqDto")
public class ItemPropRelationReqDto extends BaseReqDto {

    @ApiModelProperty(name = "propGroupId", value = "propGroupId")
    private Long propGroupId;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;
}
