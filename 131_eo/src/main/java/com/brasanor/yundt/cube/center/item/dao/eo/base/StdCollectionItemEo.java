/*
 * Maps it_collection_item, a record of one collected item with its item, shop and sku ids, names,
 * codes, image path, sale count and grouping and channel strings, over CubeBaseEo's columns;
 * Lombok builds accessors and superclass-aware equality, and both factories go through
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_collection_item")
public class StdCollectionItemEo extends CubeBaseEo {

    @Column(name = "item_serial")
    private String itemSerial;

    @Column(name = "shop_serial")
    private String shopSerial;

    @Column(name = "collection_id")
    private Long collectionId;

    @Column(name = "item_src")
    private String itemSrc;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "group_key")
    private String groupKey;

    @Column(name = "collection_type")
    private String collectionType;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "add_channel")
    private String addChannel;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "sale_count")
    private Long saleCount;

    @Column(name = "item_id")
    private Long itemId;

    /**
     * inventoryQuantity is a String while saleCount is a Long; if it holds digits, comparing as
     * text puts "10" before "9".
     */
    @Column(name = "inventory_quantity")
    private String inventoryQuantity;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "image_path")
    private String imagePath;

    /**
     * collectItemId is a String, unlike the Long itemId and skuId, so it cannot be matched against
     * them without conversion.
     */
    @Column(name = "collect_item_id")
    private String collectItemId;

    public static StdCollectionItemEo newInstance() {
        return BaseEo.newInstance(StdCollectionItemEo.class);
    }

    public static StdCollectionItemEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdCollectionItemEo.class, extFields);
    }
}
