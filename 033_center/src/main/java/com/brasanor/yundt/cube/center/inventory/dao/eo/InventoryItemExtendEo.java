/*
 * Maps table in_inventory_item_extend, rows attaching an expire_time and produce_time to an
 * item_code and batch pair.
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
@Table(name = "in_inventory_item_extend")
public class InventoryItemExtendEo extends CubeBaseEo {
    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "batch")
    private String batch;

    /**
     * Both times are java.util.Date, so they carry a time of day as well as a date.
     */
    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "produce_time")
    private Date produceTime;
}
