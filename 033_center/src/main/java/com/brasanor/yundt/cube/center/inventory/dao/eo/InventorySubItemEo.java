/*
 * Maps table in_inventory_sub_item, rows linking an item_code and batch to a parent given by
 * parent_item_code and parent_batch, with item name, expire_time and produce_time.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_inventory_sub_item")
public class InventorySubItemEo extends CubeBaseEo {
    /**
     * The parent is referenced by code and batch strings, not by an id.
     */
    @Column(name = "parent_item_code")
    private String parentItemCode;

    @Column(name = "parent_batch")
    private String parentBatch;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "batch")
    private String batch;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "produce_time")
    private Date produceTime;
}
