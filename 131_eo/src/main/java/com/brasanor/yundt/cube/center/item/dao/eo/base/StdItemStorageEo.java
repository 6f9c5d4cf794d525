/*
 * Maps a row of it_vir_storage, a stock record carrying sku, shop, shelf and item ids. Beside its
 * balance it holds appending, allocated, presell and activity quantities, an order number, an item
 * type and a compose item id. Unlike the sku entity, its effective date is a java.util.Date.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_vir_storage")
public class StdItemStorageEo extends CubeBaseEo {

    /**
     * All quantities here are Long wrappers, so each one can be null as well as zero.
     */
    @Column(name = "balance")
    private Long balance;

    @Column(name = "inventory_effective_date")
    private Date inventoryEffectiveDate;

    @Column(name = "shelf_id")
    private Long shelfId;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "appending")
    private Long appending;

    @Column(name = "allocated")
    private Long allocated;

    @Column(name = "presell")
    private Long presell;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "activity")
    private Long activity;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "item_type")
    private Integer itemType;

    @Column(name = "compose_item_id")
    private Long composeItemId;

    public static StdItemStorageEo newInstance() {
        return BaseEo.newInstance(StdItemStorageEo.class);
    }

    public static StdItemStorageEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdItemStorageEo.class, extFields);
    }
}
