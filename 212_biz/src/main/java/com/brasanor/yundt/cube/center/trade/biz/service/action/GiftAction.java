/*
 * Gift step contract: judge decides whether a context applies, and doAction processes it.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.action;

public interface GiftAction<C extends ActionContext> {
    boolean judge(C actionContext);

    void doAction(C actionContext);
}
