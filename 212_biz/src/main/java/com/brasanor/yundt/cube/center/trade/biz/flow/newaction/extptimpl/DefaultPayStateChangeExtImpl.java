/*
 * Default payment state-change extension that only writes each notification's values to the info
 * log.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.trade.ext.order.IPayStateChangeExtPt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@CubeExtImpl(name = "支付状态扩展点-日志打印",descr = "支付状态通知以日志方式打印出来")
public class DefaultPayStateChangeExtImpl implements IPayStateChangeExtPt {

    private static final Logger logger = LoggerFactory.getLogger(DefaultPayStateChangeExtImpl.class);

    /**
     * Logs the trade, order and payment numbers with the payment state and member id in one info
     * line. It changes no data.
     */
    @Override
    public void notify(String tradeNo, String orderNo, String payNo, String payState, Long memberId) {
        logger.info("DefaultPayStateChangeExtImpl,tradeNo:{},orderNo:{},payNo:{},payState:{},memberId:{}",
                tradeNo, orderNo, payNo, payState, memberId);
    }
}
