/*
 * Action contract with two exec and two execute forms, each taking the flow instance and
 * optionally an exception; execute without an exception returns the next ActionNode, and the other
 * three return a String.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.brasanor.yundt.cube.center.trade.api.flow.BaseAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;

public interface Task extends BaseAction {
    String exec(FlowInstance flowContext);
    String exec(FlowInstance flowContext,Exception exception);
    /**
     *
     * @return 返回下一个action
     */
    ActionNode execute(FlowInstance flowContext);
    String execute(FlowInstance flowContext,Exception exception);
}
