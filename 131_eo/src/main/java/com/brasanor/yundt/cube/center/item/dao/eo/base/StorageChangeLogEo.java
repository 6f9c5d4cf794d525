/*
 * Maps a row of it_storage_change_log, recording a change against a shelf, shop, sku, item and
 * channel. Each row carries an order number, a preemption time, appending and activity quantities
 * and a status. Its quantity columns share names with those on StdItemStorageEo.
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
@Table(name = "it_storage_change_log")
public class StorageChangeLogEo extends CubeBaseEo {

    @Column(name = "shelf_id")
    private Long shelfId;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "order_no")
    private String orderNo;

    /**
     * preemptionTime is a java.util.Date, so it carries both a date and a time of day.
     */
    @Column(name = "preemption_time")
    private Date preemptionTime;

    @Column(name = "activity")
    private Long activity;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "appending")
    private Long appending;

    @Column(name = "status")
    private Integer status;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "channel_id")
    private Long channelId;

    public static StorageChangeLogEo newInstance() {
        return BaseEo.newInstance(StorageChangeLogEo.class);
    }

    public static StorageChangeLogEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StorageChangeLogEo.class, extFields);
    }
}
