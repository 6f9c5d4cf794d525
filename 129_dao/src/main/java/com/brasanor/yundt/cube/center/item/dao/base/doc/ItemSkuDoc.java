/*
 * SKU record extended with three child lists, for prices, media and bundle relations, so that one
 * object carries a SKU and its dependent rows as the SKU level of an ItemDoc tree. Each list is
 * null until its setter runs.
 */
package com.brasanor.yundt.cube.center.item.dao.base.doc;

import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;

import java.util.List;

public class ItemSkuDoc extends ItemSkuEo {

    /**
     * SKU 价格
     */
    private List<ItemPriceEo> itemPriceEos;

    /**
     * 商品媒体
     */
    private List<ItemMediasEo> itemMediasEos;

    /**
     * 捆绑商品
     */
    private List<ItemBundleRelationEo> bundleItemEos;

    public List<ItemPriceEo> getItemPriceEos() {
        return itemPriceEos;
    }

    /**
     * Keeps the reference passed in, so a null argument clears the list and any later edits by the
     * caller are visible here.
     */
    public void setItemPriceEos(List<ItemPriceEo> itemPriceEos) {
        this.itemPriceEos = itemPriceEos;
    }

    public List<ItemMediasEo> getItemMediasEos() {
        return itemMediasEos;
    }

    public void setItemMediasEos(List<ItemMediasEo> itemMediasEos) {
        this.itemMediasEos = itemMediasEos;
    }

    public List<ItemBundleRelationEo> getBundleItemEos() {
        return bundleItemEos;
    }

    public void setBundleItemEos(List<ItemBundleRelationEo> bundleItemEos) {
        this.bundleItemEos = bundleItemEos;
    }
}
