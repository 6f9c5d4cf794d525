/*
 * Carries the state of one run through a flow from node to node. It holds the current and previous
 * action nodes, the previous node's input and output, and this node's result. It also holds the
 * entity and its field, identifiers such as flow number, tenant and instance, and per-node input
 * property overrides. A map of flow numbers to flow names records which flow numbers this run has
 * marked as locked.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.InputParamProperty;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowInstance {

    private IFlow flow;
    private ActionNode actionNode;
    /**
     * Name of the bean method being executed for the current node.
     */
    private String exeBeanMethod;
    //上一个执行的节点
    private ActionNode beforeActionNode;
    /**
     * The entity object the flow works on, with entityField naming the relevant field on it.
     */
    private Object entityEo;
    private String entityField;
    private String flowNo;
    private Long tenantId;
    //流程主单ID
    private Long instanceId;
    //上一个的入参
    private Object beforeInput;
    //上一个的返回值
    private Object beforeOutput;
    //此次节点执行结果
    private Object result;

    //流程配置信息
    private Long flowId;



    //流程节点入参字段配置
    private List<InputParamProperty> inputParamPropertyList;

    /**
     * String form of the current node's result; MethodExecute.getExeResult produces such a string
     * from a result field.
     */
    private String exeResult;

    /**
     * Defaults to false, so a run continues unless something sets it.
     */
    private Boolean isStop = false;

    /**
     * Maps a flow number to its flow name.
     */
    private Map<String, String> flowLockNoMap = new HashMap<>();

    public Boolean getStop() {
        return isStop;
    }

    public void setStop(Boolean stop) {
        isStop = stop;
    }

    public String getEntityField() {
        return entityField;
    }

    public void setEntityField(String entityField) {
        this.entityField = entityField;
    }

    public Object getEntityEo() {
        return entityEo;
    }

    public void setEntityEo(Object entityEo) {
        this.entityEo = entityEo;
    }

    public Object getBeforeInput() {
        return beforeInput;
    }

    public void setBeforeInput(Object beforeInput) {
        this.beforeInput = beforeInput;
    }

    public Object getBeforeOutput() {
        return beforeOutput;
    }

    public void setBeforeOutput(Object beforeOutput) {
        this.beforeOutput = beforeOutput;
    }

    public ActionNode getBeforeActionNode() {
        return beforeActionNode;
    }

    public void setBeforeActionNode(ActionNode beforeActionNode) {
        this.beforeActionNode = beforeActionNode;
    }

    public String getExeBeanMethod() {
        return exeBeanMethod;
    }

    public void setExeBeanMethod(String exeBeanMethod) {
        this.exeBeanMethod = exeBeanMethod;
    }

    public String getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public List<InputParamProperty> getInputParamPropertyList() {
        return inputParamPropertyList;
    }

    public void setInputParamPropertyList(List<InputParamProperty> inputParamPropertyList) {
        this.inputParamPropertyList = inputParamPropertyList;
    }

    public String getExeResult() {
        return exeResult;
    }

    public void setExeResult(String exeResult) {
        this.exeResult = exeResult;
    }

    public Long getFlowId() {
        return flowId;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    /**
     * Flow name and action node name are joined with no separator, e.g. flow "order" and action
     * "pay" give "orderpay"; both flow and actionNode must be set first.
     */
    public String getRefName() {
        return getFlow().getFlowName() + getActionNode().getName();
    }

    public ActionNode getActionNode() {
        return actionNode;
    }

    public void setActionNode(ActionNode actionNode) {
        this.actionNode = actionNode;
    }

    public IFlow getFlow() {
        return flow;
    }

    public void setFlow(IFlow flow) {
        this.flow = flow;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Adding the same flow number again overwrites the stored flow name.
     */
    public void addLockFlowNo(String flowNo, String flowName) {
        flowLockNoMap.put(flowNo, flowName);
    }

    public void rmLockFlowNo(String flowNo) {
        flowLockNoMap.remove(flowNo);
    }

    /**
     * True only when a non-null name is stored, so a number added with a null flow name counts as
     * not held.
     */
    public Boolean isHaveLockNo(String flowNo) {
        return flowLockNoMap.get(flowNo) != null;
    }
}
