/*
 * Pairs an item id with a single path1 string; Lombok generates the accessors, and its equals also
 * calls BaseRespDto's equals before comparing these two fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemMediasRespDto", description = "ItemMediasRespDto")
public class ItemMediasRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "path1", value = "path1")
    private String path1;
}
