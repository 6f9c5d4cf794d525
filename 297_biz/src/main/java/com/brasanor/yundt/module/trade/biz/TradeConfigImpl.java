/*
 * A Spring component that plugs the trade module into AbstractMpcConfigImpl under the namespace
 * "yundt.module.trade".
 */
package com.brasanor.yundt.module.trade.biz;

import com.brasanor.module.biz.impl.AbstractMpcConfigImpl;
import com.brasanor.yundt.module.context.api.IContext;

import org.springframework.stereotype.Component;

/**
 * The bean name and the value returned by nameSpace() are two separate literals, so changing one
 * leaves the other as it was.
 */
@Component(value = "yundt.module.trade")
public class TradeConfigImpl extends AbstractMpcConfigImpl {

    /**
     * The IContext is handed straight to the superclass constructor. This class keeps no state of
     * its own.
     */
    public TradeConfigImpl(IContext context) {
        super(context);
    }

    @Override
    public String nameSpace() {
        return "yundt.module.trade";
    }
}
