/*
 * Describes a shop for an item: the shop id, the businessType and shelfType codes, a list of
 * LocationDto coordinates and a list of TemplateRegionRespDto entries.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemShopRespDto", description = "ItemShopRespDto")
public class ItemShopRespDto extends BaseRespDto {

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private Integer businessType;

    @ApiModelProperty(name = "shelfType", value = "shelfType")
    private Integer shelfType;

    /**
     * Because this is a list, one shop can report several coordinate points, and any LocationDto
     * in it may have a null lat or lon.
     */
    @ApiModelProperty(name = "location", value = "location")
    private List<LocationDto> location;

    @ApiModelProperty(name = "templateRegionList", value = "templateRegionList")
    private List<TemplateRegionRespDto> templateRegionList;
}
