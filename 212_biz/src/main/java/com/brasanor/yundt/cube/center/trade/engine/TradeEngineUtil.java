/*
 * Keeps per-thread trade flow context, a flow definition id and the current action's result
 * string, each seen only by the thread that stored it.
 */
package com.brasanor.yundt.cube.center.trade.engine;

/**
 * 当前线程的交易流程上下文:流程定义 id 与当前节点的执行结果
 */
public class TradeEngineUtil {

    private static final ThreadLocal<Long> FLOW_DEF_ID = new ThreadLocal<>();

    private static final ThreadLocal<String> CURRENT_ACTION_RESULT = new ThreadLocal<>();

    public static void setFlowDefId(Long flowDefId) {
        FLOW_DEF_ID.set(flowDefId);
    }

    /**
     * Returns null on a thread that never called setFlowDefId.
     */
    public static Long getFLowDefId() {
        return FLOW_DEF_ID.get();
    }

    public static void setFlowCurrentActionResult(String result) {
        CURRENT_ACTION_RESULT.set(result);
    }
}
