package com.brasanor.yundt.cube.center.transform.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 第三方渠道逻辑仓库关系表(RChannelLogicWarehouseEo)实体类
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "tr_r_channel_logic_warehouse")
public class RChannelLogicWarehouseEo extends CubeBaseEo {

    /**
     * 第三方来源ID
     */
    @Column(name = "third_org_id")
    private String thirdOrgId;

    /**
     * 第三方来源名称
     */
    @Column(name = "third_org_name")
    private String thirdOrgName;

    /**
     *  第三方仓库编码
     */
    @Column(name = "channel_warehouse_code")
    private String channelWarehouseCode;


    /**
     *  第三方仓库名称
     */
    @Column(name = "channel_warehouse_name")
    private String channelWarehouseName;

    /**
     * 逻辑仓库code
     */
    @Column(name = "logic_warehouse_code")
    private String logicWarehouseCode;

    /**
     * 逻辑仓库名称
     */
    @Column(name = "logic_warehouse_name")
    private String logicWarehouseName;

    /**
     * 逻辑仓库类型
     */
    @Column(name = "warehouse_type")
    private Integer warehouseType;

    /**
     * 仓库性质
     */
    @Column(name = "warehouse_quality")
    private String warehouseQuality;

    /**
     * 仓库状态
     */
    @Column(name = "warehouse_status")
    private String warehouseStatus;

    /**
     * 物理仓库名称
     */
    @Column(name = "physics_warehouse_name")
    private String physicsWarehouseName;
}
