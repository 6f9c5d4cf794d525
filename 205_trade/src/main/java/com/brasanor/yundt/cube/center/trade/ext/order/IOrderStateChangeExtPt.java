package com.brasanor.yundt.cube.center.trade.ext.order;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

/**
 * 订单状态扩展点
 *
 *
 */
@CubeExt(capabilityCode = "trade.order.status", name = "订单状态扩展点", descr = "订单状态业务的不同操作")
public interface IOrderStateChangeExtPt extends ICubeExtension {

    /**
     * 状态变更回调
     *
     * @param orderNo  订单号
     *
     */
    void notify(String orderNo, String beforeStatus, String afterStatus);
}
