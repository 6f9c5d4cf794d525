/*
 * Links an item, given by id, code and name, to a directory category given by dirId with its own
 * code and name.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemCategoryRespDto", description = "ItemCategoryRespDto")
public class ItemCategoryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    /**
     * code and name describe the category while itemCode and itemName describe the item; keep the
     * two pairs apart when mapping.
     */
    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;
}
