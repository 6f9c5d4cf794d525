/*
 * Extends the item-center item detail response with one extra field: a list of bundle item
 * responses describing the SKU combination, read and written through a plain getter and setter
 * pair.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.dto;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;

import java.util.List;

public class BizItemDetailRespDto extends ItemDetailRespDto {


    /**
     * sku的组合关系
     */
    private List<BundleItemRespDto> skuBundleItems;


    public List<BundleItemRespDto> getSkuBundleItems() {
        return skuBundleItems;
    }

    public void setSkuBundleItems(List<BundleItemRespDto> skuBundleItems) {
        this.skuBundleItems = skuBundleItems;
    }
}
