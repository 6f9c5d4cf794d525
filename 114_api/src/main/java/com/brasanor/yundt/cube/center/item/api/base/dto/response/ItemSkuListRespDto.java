/*
 * Carries a list of ItemSkuRespDto and a list of ItemRespDto side by side and unlinked; Lombok
 * supplies the accessors, and either list may be null or empty.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSkuListRespDto", description = "ItemSkuListRespDto")
public class ItemSkuListRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemSkuRespDtos", value = "itemSkuRespDtos")
    private List<ItemSkuRespDto> itemSkuRespDtos;

    @ApiModelProperty(name = "itemRespDtos", value = "itemRespDtos")
    private List<ItemRespDto> itemRespDtos;
}
