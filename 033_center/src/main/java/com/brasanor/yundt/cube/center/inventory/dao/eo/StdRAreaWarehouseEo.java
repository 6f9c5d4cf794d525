/*
 * Maps a row of in_r_area_warehouse, a link row that joins a group id, a warehouse id and a
 * service-area id; it holds only these three nullable Long values with getters and setters.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>区域仓库关系表</p>
 *
 */
@Table(name = "in_r_area_warehouse")
public class StdRAreaWarehouseEo extends CubeBaseEo {

    /**
     * The three ids are set independently; nothing here checks that they exist or that a
     * combination is unique.
     */
    @Column(name="group_id")
    private Long groupId;
    @Column(name="warehouse_id")
    private Long warehouseId;
    @Column(name="service_area_id")
    private Long serviceAreaId;

    public void setGroupId( Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setWarehouseId( Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setServiceAreaId( Long serviceAreaId) {
        this.serviceAreaId = serviceAreaId;
    }

    public Long getServiceAreaId() {
        return serviceAreaId;
    }

}
