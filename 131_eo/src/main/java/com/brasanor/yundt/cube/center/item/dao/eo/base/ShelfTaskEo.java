/*
 * Maps an it_shelf_task row tying an item, sku, shop and seller to a taskId, with a status, a
 * String type, an Integer busType, a shelfTime, a Long storage and a dirId, over CubeBaseEo's
 * columns; the BaseEo-backed factories create instances.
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
@Table(name = "it_shelf_task")
public class ShelfTaskEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "status")
    private Integer status;

    @Column(name = "type")
    private String type;

    @Column(name = "task_id")
    private Long taskId;

    /**
     * allowOrderTime is kept as a String while shelfTime is a Date, so the two cannot be compared
     * without parsing the String first.
     */
    @Column(name = "allow_order_time")
    private String allowOrderTime;

    @Column(name = "shelf_time")
    private Date shelfTime;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "bus_type")
    private Integer busType;

    @Column(name = "storage")
    private Long storage;

    @Column(name = "dir_id")
    private Long dirId;

    public static ShelfTaskEo newInstance() {
        return BaseEo.newInstance(ShelfTaskEo.class);
    }

    public static ShelfTaskEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ShelfTaskEo.class, extFields);
    }
}
