/*
 * Marks an operation that releases in-transit stock and books it in, by fixing the inherited
 * description and the IN code at construction.
 */
package com.brasanor.yundt.cube.center.inventory.param;

import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;

/**
 * <p>
 * 内部操作指令, 释放在途并入库
 * </p>
 */
public class ReleaseIntransitAndInParam extends OperationParam {

    private static final String DESC = "释放在途并入库";

    public ReleaseIntransitAndInParam() {
        setDesc(DESC);
        setFlag(CsInventoryInOutEnum.IN.getCode());
    }
}
