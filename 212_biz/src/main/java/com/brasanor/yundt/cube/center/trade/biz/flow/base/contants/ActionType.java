package com.brasanor.yundt.cube.center.trade.biz.flow.base.contants;

/**
 * 动作类型
 */
public interface ActionType {
    /**
     * 动作
     */
    String ACTION = "action";
    /**
     * 结束
     */
    String END = "end";
    /**
     * 驱动动作
     */
    String DRIVE = "drive";
    /**
     * 子流程
     */
    String SUB_FLOW = "subFlow";

    /**
     * 子流程引用——可以被多次引用
     */
    String SUB_FLOW_REF = "subFlowRef";
    /**
     * 撤销行为
     */
    String REVERT = "revert";
}
