/*
 * Implements OperandActionEvent; execute returns false for every operand, whatever its value.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.OperandActionEvent;

/**
 * <p>Description: 规则执行事件</p>
 */
public class RuleExecuteEvent implements OperandActionEvent {

    @Override
    public boolean execute(String operand) {
        return false;
    }
}
