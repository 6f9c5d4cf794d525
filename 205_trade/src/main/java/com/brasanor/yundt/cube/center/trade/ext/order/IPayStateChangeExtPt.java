package com.brasanor.yundt.cube.center.trade.ext.order;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

/**
 * 支付状态变更
 *
 *
 */
@CubeExt(capabilityCode = "trade.order.pay.status", name = "支付状态扩展点", descr = "支付状态变更通知")
public interface IPayStateChangeExtPt extends ICubeExtension {

    /**
     * 状态变更回调
     *
     * @param payOrderNo  支付单号
     * @param orderNo          订单号
     *
     */
    void notify(String payOrderNo, String orderNo, String beforeStatus, String afterStatus, Long flowDefId);
}
