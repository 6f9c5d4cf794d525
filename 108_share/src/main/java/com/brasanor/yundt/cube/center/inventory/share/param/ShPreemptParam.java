/*
 * Preemption request built on ShOperationParam, adding directed virtual-warehouse options and a
 * negative-stock switch; equals and hashCode also cover the inherited fields.
 */
package com.brasanor.yundt.cube.center.inventory.share.param;

import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库存预占表
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ShPreemptParam extends ShOperationParam {

    /**
     * 是否是定向预占
     */
    private Boolean isShoutVirtualWarehouse = Boolean.FALSE;
    /**
     * 定向虚仓编码
     */
    private String shoutVirtualWarehouseCode;
    /**
     * 是否允许库存出现负数，true:不允许，false:允许
     */
    private Boolean validNegative = Boolean.TRUE;

    private ShDisplacePreemptParam displacePreemptParam;

    /**
     * Presets the flag to the outbound code, so each new instance starts as an out operation until
     * setFlag changes it.
     */
    public ShPreemptParam() {
        this.setFlag(CsInventoryInOutEnum.OUT.getCode());
    }


}
