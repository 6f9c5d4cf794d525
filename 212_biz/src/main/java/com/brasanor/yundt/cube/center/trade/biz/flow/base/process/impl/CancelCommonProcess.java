/*
 * Spring-registered implementation of the cancel contract whose cancel method has an empty body
 * and does nothing with the trade number or the flow instance.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.process.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.process.ICancelProcess;

import org.springframework.stereotype.Service;

@Service
public class CancelCommonProcess implements ICancelProcess {

    @Override
    public void cancel(String tradeNo, FlowInstance context) {

    }
}
