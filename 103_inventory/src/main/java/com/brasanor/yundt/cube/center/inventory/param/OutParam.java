/*
 * Outbound inventory request: the constructor presets the description and the OUT flag, and two
 * flags decide whether logical available or balance stock may drop below zero.
 */
package com.brasanor.yundt.cube.center.inventory.param;

import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 出库参数
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OutParam extends OperationParam {

    public OutParam() {
        // The description feeds the inherited getDescRemark, which gives "出库" alone or the remark
        // followed by "[出库]".
        this.setDesc(DESC);
        this.setFlag(CsInventoryInOutEnum.OUT.getCode());
    }

    private static final String DESC = "出库";

    /**
     * 逻辑库存可用是否小于0后允许占用，默认false
     */
    private Boolean isAvailableLowerZero = Boolean.FALSE;

    /**
     * 逻辑库存结余是否小于0后允许占用，默认false
     */
    private Boolean isBalanceLowerZero = Boolean.FALSE;
}
