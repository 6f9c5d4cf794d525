/*
 * Contract for cancelling a trade, given its number and the running flow instance.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.process;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;

public interface ICancelProcess {

    void cancel(String tradeNo, FlowInstance context);

}
