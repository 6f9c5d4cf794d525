package com.brasanor.yundt.cube.center.trade.ext.order;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

/**
 * 发货单状态变更
 *
 *
 */
@CubeExt(capabilityCode = "trade.delivery.status", name = "发货单状态变更扩展点", descr = "发货单状态变更通知")
public interface IDeliveryOrderStateChangeExtPt extends ICubeExtension {

    /**
     * 状态变更回调
     *
     * @param deliveryOrderNo  发货单号
     *
     */
    void notify(String deliveryOrderNo, String beforeStatus, String afterStatus, String operator, String remark);
}
