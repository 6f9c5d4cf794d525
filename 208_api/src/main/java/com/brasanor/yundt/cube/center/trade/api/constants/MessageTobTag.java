/*
 * Message tag for the returned return order sent when returned goods are stocked in.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public interface MessageTobTag {

    /**
     * 退单入库- 实退时回传退订单
     */
    String RETURN_STORAGE_IN = "return_storage_in";
}
