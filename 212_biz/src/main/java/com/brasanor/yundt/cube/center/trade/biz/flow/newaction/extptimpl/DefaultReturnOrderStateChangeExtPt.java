/*
 * Default return-order state-change extension that only writes the return number, trade order
 * number and new state to the info log, with no other effect.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.trade.ext.order.IReturnOrderStateChangeExtPt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@CubeExtImpl(name = "退款通知-打印日志", descr = "退款通知默认实现拓展点实现")
public class DefaultReturnOrderStateChangeExtPt implements IReturnOrderStateChangeExtPt {

    private Logger logger = LoggerFactory.getLogger(DefaultReturnOrderStateChangeExtPt.class);

    @Override
    public void notify(String returnNo, String orderTradeNo, String state) {
        // The returnNo argument appears in the log under the refundNo label.
        logger.info("DefaultReturnOrderStateChangeExtPt,refundNo:{},orderTradeNo:{},state:{}", returnNo, orderTradeNo, state);
    }
}
