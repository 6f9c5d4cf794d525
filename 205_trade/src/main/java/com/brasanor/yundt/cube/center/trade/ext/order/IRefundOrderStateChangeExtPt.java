package com.brasanor.yundt.cube.center.trade.ext.order;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

/**
 * 仅退款状态扩展点
 *
 */
@CubeExt(capabilityCode = "trade.order.refund.status", name = "仅退款状态扩展点", descr = "仅退款状态变更通知定制逻辑")
public interface IRefundOrderStateChangeExtPt extends ICubeExtension {

    /**
     * 状态变更回调
     *
     * @param orderNo  订单号
     *
     */
    void notify(String orderNo, String refundNo, String beforeStatus, String afterStatus);
}
