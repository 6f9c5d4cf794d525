/*
 * Extends the item center's SKU response with the list of media entries for that SKU; the list is
 * stored and returned as given.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ItemSkuInfoRespDto", description = "商品sku信息dto")
public class ItemSkuInfoRespDto extends ItemSkuRespDto {

    /**
     * Held by reference and null when no media were set, so check it before you iterate.
     */
    @ApiModelProperty(name = "itemMediasList", value = "多媒体列表")
    private List<ItemMediasRespDto>  itemMediasList;

    public List<ItemMediasRespDto> getItemMediasList() {
        return itemMediasList;
    }

    public void setItemMediasList(List<ItemMediasRespDto> itemMediasList) {
        this.itemMediasList = itemMediasList;
    }
}
