/*
 * Extends the item detail response with one extra list for bundle products. The inherited fields
 * are untouched, and the list stays null unless a caller sets it.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;

import java.util.List;

/**
 * 业务系统商品详情对象
 */
public class BizItemDetailRespDto extends ItemDetailRespDto{
    /**
     * 当商品为商品组合情况时，存储组合商品的子集商品SKU编号详情信息
     */
    private List<BundleItemRespDto> skuBundleItems;

    public List<BundleItemRespDto> getSkuBundleItems() {
        return skuBundleItems;
    }

    public void setSkuBundleItems(List<BundleItemRespDto> skuBundleItems) {
        this.skuBundleItems = skuBundleItems;
    }
}
