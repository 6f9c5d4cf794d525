/*
 * Item record extended with its child lists, forming a tree of SKU docs, which carry their own
 * price, media and bundle lists, plus attribute and tag-relation records. Each list starts as null
 * and is filled only through its setter.
 */
package com.brasanor.yundt.cube.center.item.dao.base.doc;

import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemTagRelationEo;

import java.util.List;

public class ItemDoc extends ItemEo {

    /**
     * SKU列表
     */
    private List<ItemSkuDoc> itemSkuDtos;

    /**
     * 商品属性
     */
    private List<ItemAttributesEo> attributesEos;

    /**
     * 商品标签关系
     */
    private List<ItemTagRelationEo> itemTagEos;

    public List<ItemSkuDoc> getItemSkuDtos() {
        return itemSkuDtos;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to the caller's list show
     * through here.
     */
    public void setItemSkuDtos(List<ItemSkuDoc> itemSkuDtos) {
        this.itemSkuDtos = itemSkuDtos;
    }

    public List<ItemAttributesEo> getAttributesEos() {
        return attributesEos;
    }

    public void setAttributesEos(List<ItemAttributesEo> attributesEos) {
        this.attributesEos = attributesEos;
    }

    public List<ItemTagRelationEo> getItemTagEos() {
        return itemTagEos;
    }

    public void setItemTagEos(List<ItemTagRelationEo> itemTagEos) {
        this.itemTagEos = itemTagEos;
    }
}
