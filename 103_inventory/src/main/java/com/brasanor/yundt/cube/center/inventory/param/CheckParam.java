package com.brasanor.yundt.cube.center.inventory.param;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 盘盈盘亏
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CheckParam extends OperationParam {

    /**
     * 是否自动增加仓库出入库记录
     * true 添加出入库记录
     * false 不添加出入库流水
     * */
    private Boolean autoWarehouseInventory = Boolean.TRUE;
}
