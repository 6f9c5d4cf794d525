/*
 * Maps one row of cs_inventory_shared_warehouse, which links a sharing rule's code to a warehouse
 * code with a status.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_inventory_shared_warehouse")
public class InventorySharedWarehouseEo extends CubeBaseEo {
    @Column(name = "shared_code")
    private String sharedCode;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * InventorySharedWarehouseDomainImpl.updateStatus writes this column for a whole list of row
     * ids in one update.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "shared_name")
    private String sharedName;
}
