/*
 * Extends the sku response with the media attached to that sku, so sku details and their media
 * travel together. The getter returns the stored list, not a copy.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 商品sku信息dto
 *
 */
@ApiModel(value = "ItemSkuInfoRespDto", description = "商品sku信息dto")
public class ItemSkuInfoRespDto extends ItemSkuRespDto {

    @ApiModelProperty(name = "itemMediasList", value = "多媒体列表")
    private List<ItemMediasRespDto> itemMediasList;

    public List<ItemMediasRespDto> getItemMediasList() {
        return itemMediasList;
    }

    public void setItemMediasList(List<ItemMediasRespDto> itemMediasList) {
        this.itemMediasList = itemMediasList;
    }
}
