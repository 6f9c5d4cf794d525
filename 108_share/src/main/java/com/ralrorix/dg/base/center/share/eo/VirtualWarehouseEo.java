/*
 * Maps one row of cs_virtual_warehouse through Lombok accessors. The row holds a warehouse's code,
 * name, type, status and line type. It also holds the group it belongs to, by id and name, and a
 * flag for whether it shares.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_virtual_warehouse")
public class VirtualWarehouseEo extends CubeBaseEo {
    /**
     * IVirtualWarehouseDomain.updateGroupByIds sets this column for a list of row ids. Because
     * groupName is stored separately, it keeps its old value unless it is also written.
     */
    @Column(name = "group_id")
    private Long groupId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_type")
    private String warehouseType;

    @Column(name = "warehouse_status")
    private String warehouseStatus;

    @Column(name = "remark")
    private String remark;

    @Column(name = "line_type")
    private String lineType;

    @Column(name = "eas_default_warehouse_code")
    private String easDefaultWarehouseCode;

    @Column(name = "group_name")
    private String groupName;

    @Column(name = "sub_warehouse_name")
    private String subWarehouseName;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and unboxing an unset
     * value throws.
     */
    @Column(name = "has_share")
    private Boolean hasShare;

    @Column(name = "sub_channel_warehouse_name")
    private String subChannelWarehouseName;
}
