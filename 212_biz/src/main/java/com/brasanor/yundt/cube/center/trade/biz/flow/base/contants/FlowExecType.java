/*
 * Lower-case values for the two flow run kinds, revert and start.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.contants;

public interface FlowExecType {
    /**
     * 回滚
     */
    String REVERT = "revert";

    /**
     * 开始
     */
    String START = "start";
}
