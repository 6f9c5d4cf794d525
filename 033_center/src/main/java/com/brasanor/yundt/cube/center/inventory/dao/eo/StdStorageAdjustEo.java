/*
 * Base mapping for in_storage_adjust with a warehouse id and the adjustment number;
 * StorageAdjustCargoEo rows carry the same number in their own column.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_storage_adjust")
public class StdStorageAdjustEo extends CubeBaseEo {
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "storage_adjust_no")
    private String storageAdjustNo;
}
