/*
 * Adds a status name to the inherited follow-on settings; it is stored as given, with no lookup
 * against existing status nodes.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.node;

/**
 * 后置状态节点(xml to_status):按 for 名称指向流程内的状态节点
 */
public class ToStatusNode extends ForActionNode {
    private String statusName;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
