package com.brasanor.yundt.cube.center.trade.ext.order;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

/**
 * 退款退货单状态扩展点
 *
 */
@CubeExt(capabilityCode = "trade.order.return.status", name = "退款退货单状态扩展点", descr = "退款退货状态变更通知定制逻辑")
public interface IReturnOrderStateChangeExtPt extends ICubeExtension {

    /**
     * 状态变更回调
     *
     * @param orderNo  订单号
     *
     */
    void notify(String orderNo, String beforeStatus, String afterStatus);
}
