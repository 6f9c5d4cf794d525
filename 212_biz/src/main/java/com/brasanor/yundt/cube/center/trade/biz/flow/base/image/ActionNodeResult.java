/*
 * Result entry of an action node; flowNodeCode holds the owning action node's bean method.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

public class ActionNodeResult extends BaseNodeInfo {
    private String flowNodeCode;

    public String getFlowNodeCode() {
        return flowNodeCode;
    }

    public void setFlowNodeCode(String flowNodeCode) {
        this.flowNodeCode = flowNodeCode;
    }
}
