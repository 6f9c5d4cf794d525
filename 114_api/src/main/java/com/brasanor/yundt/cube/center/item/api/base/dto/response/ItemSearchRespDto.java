/*
 * Bundles a search result: a PageHelper PageInfo page of ItemRespDto, plus attribute, dir item and
 * rangeShopList lists that sit beside the page rather than inside it.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSearchRespDto", description = "ItemSearchRespDto")
public class ItemSearchRespDto extends BaseRespDto {

    /**
     * PageInfo holds the page rows together with paging figures such as the total and the page
     * number, so read counts from it rather than from the size of the row list.
     */
    @ApiModelProperty(name = "pageInfo", value = "pageInfo")
    private PageInfo<ItemRespDto> pageInfo;

    @ApiModelProperty(name = "attributesList", value = "attributesList")
    private List<ItemAttributesRespDto> attributesList;

    @ApiModelProperty(name = "directoryItemList", value = "directoryItemList")
    private List<DirectoryItemRespDto> directoryItemList;

    @ApiModelProperty(name = "rangeShopList", value = "rangeShopList")
    private List<Long> rangeShopList;
}
