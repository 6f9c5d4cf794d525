/*
 * Carries a batch item-detail query: the item ids, the extra parts to load, optional directory ids
 * that switch the lookup to those directories' shelf data, and a shop id.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class ItemDetailReqDto implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 8501803035886926381L;

    @ApiModelProperty(name = "itemIds", value = "商品ID")
    private List<Long> itemIds;

    /**
     * fields takes the strings sku, attributes, medias and task to request SKUs, item attributes,
     * media and scheduled tasks.
     */
    @ApiModelProperty(name = "fields", value = "sku,attributes,medias,task表示查询SKU,商品属性,多媒体,定时任务")
    private List<String> fields;

    /**
     * When dirIds is given, the query reads the shelf data of those directories; when it is left
     * out, the shelf data follows itemIds.
     */
    @ApiModelProperty(name = "dirIds", value = "dirId传值表明查询该目录的上架数据，不传则查询商品ID的对应的上架数据")
    private List<Long> dirIds;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public List<Long> getItemIds() {
        return itemIds;
    }

    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    public List<String> getFields() {
        return fields;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }

    public List<Long> getDirIds() {
        return dirIds;
    }

    public void setDirIds(List<Long> dirIds) {
        this.dirIds = dirIds;
    }

    /**
     * toString prints itemIds, fields and dirIds but leaves out shopId, so logged output does not
     * show the shop.
     */
    @Override
    public String toString() {
        return "ItemDetailReqDto{" +
                "itemIds=" + itemIds +
                ", fields=" + fields +
                ", dirIds=" + dirIds +
                '}';
    }
}
