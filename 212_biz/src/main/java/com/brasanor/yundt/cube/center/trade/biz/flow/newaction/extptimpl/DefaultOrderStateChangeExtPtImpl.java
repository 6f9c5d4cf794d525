/*
 * Default order state-change extension that only writes each notification's values to the info
 * log.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderStateChangeExtPt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@CubeExtImpl(name = "订单状态扩展点-打印日志",descr = "订单状态业务的不同操作的状态打印到日志")
public class DefaultOrderStateChangeExtPtImpl implements IOrderStateChangeExtPt {
    private static final Logger logger = LoggerFactory.getLogger(DefaultOrderStateChangeExtPtImpl.class);

    /**
     * Logs the order number, business type and order trade state in one info line. It changes no
     * data.
     */
    @Override
    public void notify(String orderNo, String bizType, String orderTradeState) {
        logger.info("OrderStateChangeExtPtImpl,orderNo:{},bizType:{},orderTradeState:{}",orderNo, bizType, orderTradeState);
    }
}
