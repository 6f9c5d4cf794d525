/*
 * Default delivery-order state-change extension that only writes each notification's values to the
 * info log.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.trade.ext.order.IDeliveryOrderStateChangeExtPt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@CubeExtImpl(name = "发货单状态变更扩展点-打印日志",descr = "发货单状态变更通知-打印到日志")
public class DefaultDeliveryOrderStateChangeExtImpl implements IDeliveryOrderStateChangeExtPt{

    private Logger logger =LoggerFactory.getLogger(DefaultDeliveryOrderStateChangeExtImpl.class);

    /**
     * Logs the trade, order, delivery and parent delivery numbers with the new state in one info
     * line. It changes no data and returns nothing.
     */
    @Override
    public void notify(String tradeNo, String orderNo, String deliveryNo, String parentDeliveryNo, String state) {
        logger.info("DefaultDeliveryOrderStateChangeExtImpl,tradeNo:{},orderNo:{},deliveryNo:{},parentDeliveryNo:{},state:{}",tradeNo, orderNo, deliveryNo,parentDeliveryNo,state);
    }
}
