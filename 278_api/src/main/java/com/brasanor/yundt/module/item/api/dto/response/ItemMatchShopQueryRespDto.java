/*
 * Wraps the list of SKUs, with their item information, that an order needs when items are matched
 * to a shop. The list is the only field; it is held by reference and may be null.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 查询符合商品列表的店铺dto
 */
@ApiModel(value = "ItemMatchShopQueryRespDto", description = "查询符合商品列表的店铺")
public class ItemMatchShopQueryRespDto {

    /**
     * 下单需要的sku和商品信息
     */
    @ApiModelProperty(name = "skuList", value = "下单sku列表")
    private List<ItemMatchSkuRespDto> skuList;

    public List<ItemMatchSkuRespDto> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<ItemMatchSkuRespDto> skuList) {
        this.skuList = skuList;
    }
}
