package com.brasanor.yundt.cube.center.trade.engine;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * 交易流程引擎入口:节点(类名#方法名)执行前校验单据,执行后登记节点结果
 */
public class TradeEngine {

    /**
     * 节点 actionCode 只能作用于存在的单据
     */
    public static void validate(Object entity, String actionCode) {
        if (entity == null) {
            throw new BizException("单据不存在,不能执行节点[" + actionCode + "]");
        }
    }

    /**
     * 登记节点 actionCode 的执行结果 result,返回该单据
     */
    public static <T> T setFlowStatus(T entity, String result, String actionCode) {
        TradeEngineUtil.setFlowCurrentActionResult(result);
        return entity;
    }
}
