/*
 * Builds the display record for one action node. It copies the bean method, name and entity class
 * from an ActionNode and fixes the input and output codes to "_". It also turns each for-action
 * into an ActionNodeResult stored under its code. replenishActionInfo folds in for-actions from
 * another ActionNode that has the same bean method. fetchSubFlowActionInfo derives a separate
 * record for a for-action that points at a sub-flow.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ForActionNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/** 动作节点
 *
 */
public class ActionNodeInfo extends BaseNodeInfo {
    private String beanMethod;

    private ActionNode actionNode;

    /**
     * Results are keyed by their code, so a later for-action that produces the same code replaces
     * the earlier one. Because this is a HashMap, getActionResultList returns the results in hash
     * order, not in the order they were added.
     */
    private Map<String, ActionNodeResult> resultMap = new HashMap<>();

    public List<ActionNodeResult> getActionResultList() {
        return resultMap.values().stream().collect(Collectors.toList());
    }

    /**
     * The record's code is the bean method. NodeDataBuilder uses that same bean method as the key
     * when it de-duplicates action nodes.
     */
    public static ActionNodeInfo buildActionNodeInfo(ActionNode actionNode) {
        ActionNodeInfo actionNodeInfo = new ActionNodeInfo();

        actionNodeInfo.setBeanMethod(actionNode.getBeanMethod());
        actionNodeInfo.setName(actionNode.getName());
        actionNodeInfo.setDocType(actionNode.getEntityClass());

        // 使用默认值
        actionNodeInfo.setInputCode("_");
        actionNodeInfo.setOutputCode("_");
        actionNodeInfo.setCode(actionNode.getBeanMethod());
        actionNodeInfo.actionNode = actionNode;

        // This overwrites each ForActionNode's next-for field with the owning node's
        // nextForProperty before building its result, so the shared ForActionNode objects are
        // changed.
        for (ForActionNode forActionNode : actionNode.getForActionNoteList()) {
            forActionNode.setNextForField(actionNode.getNextForProperty());
            actionNodeInfo.addNextFor(forActionNode);
        }

        return actionNodeInfo;
    }

    /**
     * Only the first for-action with a non-empty flow name is used; if there is none, the method
     * returns null. For flowNoField "orderNo" and flowAction "pay" the code is "sub_orderNo_pay",
     * and with an empty flowNoField it is "sub__pay". The name is the target flow's status-adapter
     * group name, then ":", then the action.
     */
    public ActionNodeInfo fetchSubFlowActionInfo(IFlowEngine flowEngine) {
        for (ForActionNode forActionNode : actionNode.getForActionNoteList()) {
            if (StringUtils.isNotEmpty(forActionNode.getFlowName())) {
                ActionNodeInfo actionNodeInfo = new ActionNodeInfo();
                if (StringUtils.isNotEmpty(forActionNode.getFlowNoField())) {
                    actionNodeInfo.setCode("sub_" + forActionNode.getFlowNoField() + "_" + forActionNode.getFlowAction());
                } else {
                    actionNodeInfo.setCode("sub__" + forActionNode.getFlowAction());
                }
                String group = flowEngine.getFlow(forActionNode.getFlowName()).getFlowStatusAdapter().getGroupName();
                actionNodeInfo.setName(group + ":" + forActionNode.getFlowAction());
                actionNodeInfo.setDocType(actionNode.getEntityClass());
                actionNodeInfo.setInputCode("_");
                actionNodeInfo.setOutputCode("_");
                return actionNodeInfo;
            }
        }
        return null;
    }

    /**
     * Used when an ActionNode with an already-seen bean method shows up again. It applies the same
     * field overwrite as buildActionNodeInfo and merges the results into the same map.
     */
    public void replenishActionInfo(ActionNode actionNode) {
        for (ForActionNode forActionNode : actionNode.getForActionNoteList()) {
            forActionNode.setNextForField(actionNode.getNextForProperty());
            addNextFor(forActionNode);
        }

    }

    /**
     * Each result records this node's bean method as its flowNodeCode. With next-for field
     * "status" and forName "PAID", the code and name are both "status=PAID"; with an empty field
     * they are just "PAID".
     */
    public void addNextFor(ForActionNode forActionNode) {
        ActionNodeResult actionNodeResult = new ActionNodeResult();
        actionNodeResult.setFlowNodeCode(beanMethod);
        if (StringUtils.isNotEmpty(forActionNode.getNextForField())) {
            actionNodeResult.setCode(forActionNode.getNextForField() + "=" + forActionNode.getForName());
            actionNodeResult.setName(forActionNode.getNextForField() + "=" + forActionNode.getForName());
        } else {
            actionNodeResult.setCode(forActionNode.getForName());
            actionNodeResult.setName(forActionNode.getForName());
        }
        resultMap.put(actionNodeResult.getCode(), actionNodeResult);
    }

    public String getBeanMethod() {
        return beanMethod;
    }

    public void setBeanMethod(String beanMethod) {
        this.beanMethod = beanMethod;
    }
}
