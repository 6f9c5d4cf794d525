package com.brasanor.yundt.module.trade.biz.impl.action;

/**
 * @description 赠金 action 顶层接口
 */
public interface GiftAction<C extends ActionContext> {

    /**
     * 预判断（该方法通常用作action批量处理时判定本action是否适用指定情况）
     *
     * @param actionContext 处理上下文
     * @return 是否执行处理
     */
    boolean judge(C actionContext);

    /**
     * 处理当前action上下文
     *
     * @param actionContext
     */
    void doAction(C actionContext);
}
