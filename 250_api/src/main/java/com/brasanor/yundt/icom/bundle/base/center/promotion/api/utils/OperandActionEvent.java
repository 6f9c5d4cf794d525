package com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils;

/**操作数比较回调事件
 */
public interface OperandActionEvent {
    /**
     * 回调事件
     * @param operand 表达式中的操作数
     * @return operand 操作的比较结果
     */
    boolean execute(String operand);
}
