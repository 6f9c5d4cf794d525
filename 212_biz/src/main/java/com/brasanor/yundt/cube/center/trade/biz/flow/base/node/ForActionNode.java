/*
 * Carries the settings of one follow-on action as plain strings plus one boolean flag; StartNode
 * and ToStatusNode extend it and inherit every field and accessor. Nothing here validates or links
 * the fields, so for example flowAction, flowName and flowNoField can be set independently of
 * actionName and forName, and every string stays null until its setter runs.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.node;

/**
 * 后置动作节点(xml next):按 for 名称指向下一个 action,或指向子流程的 flowAction
 */
public class ForActionNode extends Node {
    private String forType;
    private String forName;
    /**
     * Primitive boolean starting false, so a node whose source never sets it reports isExeNext()
     * as false rather than null.
     */
    private boolean exeNext = false;
    private String paramAdapter;
    private String flowAction;
    private String flowName;
    private String flowNoField;
    private String actionName;
    private String nextForField;

    public String getForType() {
        return forType;
    }

    public void setForType(String forType) {
        this.forType = forType;
    }

    public String getForName() {
        return forName;
    }

    public void setForName(String forName) {
        this.forName = forName;
    }

    public boolean isExeNext() {
        return exeNext;
    }

    public void setExeNext(boolean exeNext) {
        this.exeNext = exeNext;
    }

    public String getParamAdapter() {
        return paramAdapter;
    }

    public void setParamAdapter(String paramAdapter) {
        this.paramAdapter = paramAdapter;
    }

    public String getFlowAction() {
        return flowAction;
    }

    public void setFlowAction(String flowAction) {
        this.flowAction = flowAction;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public String getFlowNoField() {
        return flowNoField;
    }

    public void setFlowNoField(String flowNoField) {
        this.flowNoField = flowNoField;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getNextForField() {
        return nextForField;
    }

    public void setNextForField(String nextForField) {
        this.nextForField = nextForField;
    }
}
