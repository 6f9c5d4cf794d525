package com.brasanor.yundt.cube.center.marketing.api.util;

/**
 * <p>[操作事件]</p>
 */
public interface OperandActionEvent {

    /**
     * 执行操作
     * @param operand
     */
    boolean execute(String operand);
}
