/*
 * Maps one row of cs_virtual_group through Lombok accessors. The row holds a group's name, its
 * sub-warehouse and overall warehouse names, a warehouse count, a status and a remark.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_virtual_group")
public class VirtualGroupEo extends CubeBaseEo {
    @Column(name = "name")
    private String name;

    @Column(name = "sub_warehouse_name")
    private String subWarehouseName;

    /**
     * This is a stored count. Nothing in the shown code recomputes it when warehouses change
     * groups.
     */
    @Column(name = "warehouse_num")
    private Integer warehouseNum;

    @Column(name = "status")
    private Integer status;

    @Column(name = "overall_warehouse_name")
    private String overallWarehouseName;

    @Column(name = "remark")
    private String remark;

    /**
     * Lombok builds accessors from these field names as written, giving getUpdate_person and
     * setUpdate_time.
     */
    @Column(name = "update_person")
    private String update_person;

    /**
     * This is held as a String, not a date type, so any ordering by it depends on the text format.
     */
    @Column(name = "update_time")
    private String update_time;
}
