/*
 * Holds one flow definition: all its steps by name, split into plain actions and status nodes,
 * plus the name of the starting step. Steps are registered with addAction while the definition is
 * read. init must run afterwards to turn each step's name-based links into object links through
 * addNextAction and to resolve startAction. A link that carries both a flow name and a flow action
 * becomes a new FlowActionNode sub-flow step instead of a lookup. Any name that cannot be resolved
 * in this flow raises a BizException citing the flow, the step and the resource file.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.node;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowNode extends ActionNode {
    private String startAction;

    private ActionNode startActionNote;

    private String type;

    private String flowStatusAdapter;

    private String flowId;

    private String flowDefName;

    private Integer sort;

    /**
     * Every step by name; the two lists below split the same nodes by type.
     */
    private Map<String, ActionNode> actionNodeMap = new HashMap<>();

    private List<ActionNode> actionNodes = new ArrayList<>();

    private List<StatusNode> statusNodes = new ArrayList<>();

    public String getFlowDefName() {
        return flowDefName;
    }

    public void setFlowDefName(String flowDefName) {
        this.flowDefName = flowDefName;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public List<ActionNode> getActionNodes() {
        return actionNodes;
    }

    public List<StatusNode> getStatusNodes() {
        return statusNodes;
    }

    /**
     * For a StatusNode, getForActionNoteList returns its canDoMap, so links from status nodes and
     * action nodes are both resolved here.
     */
    @Override
    public void init() {
        for (ActionNode actionNode : getActionNodeMap().values()) {

            for (ForActionNode forActionNode : actionNode.getForActionNoteList()) {
                // Both fields must be set for a sub-flow hand-off; otherwise actionName is looked
                // up among this flow's own steps.
                if (forActionNode.getFlowName() != null && forActionNode.getFlowAction() != null) {

                    FlowActionNode flowActionNode = new FlowActionNode();
                    flowActionNode.setFlowName(forActionNode.getFlowName());
                    flowActionNode.setFlowActionName(forActionNode.getFlowAction());
                    // The sub-flow step is named after the target action, so it lands in the
                    // source step's by-name map under that name.
                    flowActionNode.setName( forActionNode.getFlowAction());
                    flowActionNode.setFlowNoFieldName(forActionNode.getFlowNoField());
                    actionNode.addNextAction(forActionNode.getForName(), flowActionNode);
                } else {
                    ActionNode nextNote = getActionNodeMap().get(forActionNode.getActionName());

                    // Only the error text differs between status and action sources; both reject
                    // an unknown target.
                    if (actionNode instanceof StatusNode) {
                        if (nextNote == null) {
                            throw new BizException("[" + getName() + "]状态->[" + actionNode.getName() + "][ next][action][" + forActionNode.getActionName() + "]无效,文件[" + getResource() + "]");
                        }
                    } else {
                        if (nextNote == null) {
                            throw new BizException("[" + getName() + "]动作->[" + actionNode.getName() + "] [next][" + forActionNode.getForName() + "] action[" + forActionNode.getActionName() + "]+无效,文件[" + getResource() + "]");
                        }
                    }

                    actionNode.addNextAction(forActionNode.getForName(), nextNote);
                }
            }



            // A status link resolves to whatever node is registered under statusName; if that node
            // is a StatusNode, addNextAction files it in the status maps.
            for (ToStatusNode toStatusNode : actionNode.getNextStatusList()) {
                ActionNode statusNote = getActionNodeMap().get(toStatusNode.getStatusName());
                if (statusNote == null) {
                    throw new BizException("[" + getName() + "][" + actionNode.getName() + "] status [" + toStatusNode.getForName() + "] 无效,文件[" + getResource() + "]");
                }
                actionNode.addNextAction(toStatusNode.getForName(), statusNote);
            }


            // Runs inside the loop, so it repeats for each step with the same outcome; with no
            // steps it never runs and startActionNote stays null.
            ActionNode actionNote = getActionNodeMap().get(getStartAction());
            if (actionNote == null) {
                throw new BizException("[" + getName() + "][" + getStartAction() + "] start 无效,找不到对应action,文件[" + getResource() + "]");
            }
            setStartActionNote(actionNote);


        }
    }

    public String getFlowStatusAdapter() {
        return flowStatusAdapter;
    }

    public void setFlowStatusAdapter(String flowStatusAdapter) {
        this.flowStatusAdapter = flowStatusAdapter;
    }

    public String getStartAction() {
        return startAction;
    }

    public ActionNode getStartActionNote() {
        return startActionNote;
    }

    public void setStartActionNote(ActionNode startActionNote) {
        this.startActionNote = startActionNote;
    }

    public void setStartAction(String startAction) {
        this.startAction = startAction;
    }


    /**
     * A repeated name replaces the map entry but is appended to the type list again.
     */
    public void addAction(String name, ActionNode actionNode) {
        actionNodeMap.put(name, actionNode);
        if (actionNode instanceof StatusNode) {
            statusNodes.add((StatusNode) actionNode);
        } else {
            actionNodes.add(actionNode);
        }
    }

    public ActionNode getActionNode(String actionName) {
        return actionNodeMap.get(actionName);
    }

    public Map<String, ActionNode> getActionNodeMap() {
        return actionNodeMap;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


}
