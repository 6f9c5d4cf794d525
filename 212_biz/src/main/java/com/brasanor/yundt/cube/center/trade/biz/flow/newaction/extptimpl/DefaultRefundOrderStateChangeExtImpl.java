/*
 * Default refund-only state-change extension that only writes each notification's values to the
 * info log.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.trade.ext.order.IRefundOrderStateChangeExtPt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@CubeExtImpl(name = "仅退款状态扩展点-打印日志",descr = "仅退款状态变更通知,将状态打印到日志")
public class DefaultRefundOrderStateChangeExtImpl implements IRefundOrderStateChangeExtPt {

    private static final Logger logger = LoggerFactory.getLogger(DefaultRefundOrderStateChangeExtImpl.class);

    /**
     * Logs the refund, return and payment numbers with the refund state in one info line. It
     * changes no data.
     */
    @Override
    public void notify(String refundNo, String returnNo, String payNo, String refundState) {
        logger.info("DefaultRefundOrderStateChangeExtImpl,refundNo:{},returnNo:{},payNo:{},refundState:{}",refundNo, returnNo, payNo, refundState);
    }
}
