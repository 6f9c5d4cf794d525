/*
 * Maps one row of cs_channel_warehouse to a Lombok getter/setter bean, so each field below reads
 * and writes the column named in its @Column annotation.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_channel_warehouse")
public class ChannelWarehouseEo extends CubeBaseEo {
    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "contact")
    private String contact;

    @Column(name = "line_type")
    private String lineType;

    @Column(name = "phone")
    private String phone;

    @Column(name = "remark")
    private String remark;

    @Column(name = "warehouse_status")
    private String warehouseStatus;

    /**
     * This is an Integer here, while VirtualWarehouseEo keeps warehouse_type as a String, so
     * values copied between the two need converting.
     */
    @Column(name = "warehouse_type")
    private Integer warehouseType;

    @Column(name = "group_id")
    private Long groupId;
}
