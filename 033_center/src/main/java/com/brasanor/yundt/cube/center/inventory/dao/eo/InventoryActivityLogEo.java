/*
 * Maps table in_inventory_activity_log, rows recording before_inventory, change_inventory and
 * after_inventory as BigDecimal together with an order_type and order_no.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_inventory_activity_log")
public class InventoryActivityLogEo extends CubeBaseEo {
    /**
     * This class does not check any of the three figures against the others.
     */
    @Column(name = "before_inventory")
    private BigDecimal beforeInventory;

    @Column(name = "change_inventory")
    private BigDecimal changeInventory;

    @Column(name = "after_inventory")
    private BigDecimal afterInventory;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "order_no")
    private String orderNo;
}
