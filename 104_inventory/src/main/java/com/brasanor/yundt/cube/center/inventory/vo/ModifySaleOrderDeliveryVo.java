package com.brasanor.yundt.cube.center.inventory.vo;

import lombok.Data;

/**
 * 仓库信息
 */
@Data
public class ModifySaleOrderDeliveryVo {
    /**
     * 销售订单编号
     */
    private String saleOrderNo;

    /**
     * 逻辑仓id
     */
    private Long logicWarehouseId;

    /**
     * 逻辑仓编码
     */
    private String logicWarehouseCode;

    /**
     * 逻辑仓名称
     */
    private String logicWarehouseName;

    /**
     * 物理仓id
     */
    private Long physicsWarehouseId;

    /**
     * 物理仓编码
     */
    private String physicsWarehouseCode;

    /**
     * 物理仓名称
     */
    private String physicsWarehouseName;
}
