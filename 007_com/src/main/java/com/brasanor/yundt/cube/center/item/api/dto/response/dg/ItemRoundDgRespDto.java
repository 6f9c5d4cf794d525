/*
 * Same fields as DgItemRoundRespDto, declared again instead of inherited: an item's id, code, name
 * and item code with bigBoxNum and zhTrayNum counts.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response.dg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ItemRoundDgRespDto", description = "ItemRoundDgRespDto")
public class ItemRoundDgRespDto {

    /**
     * Counts are boxed Long, so an unset count is null rather than zero.
     */
    @ApiModelProperty(name = "bigBoxNum", value = "bigBoxNum")
    private Long bigBoxNum;

    @ApiModelProperty(name = "zhTrayNum", value = "zhTrayNum")
    private Long zhTrayNum;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;
}
