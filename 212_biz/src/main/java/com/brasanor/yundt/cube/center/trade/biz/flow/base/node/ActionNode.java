/*
 * Represents one flow step together with its outgoing links, which are filled in two stages. While
 * a definition is read, addNextForAction stores the raw ForActionNode links, keeping ToStatusNode
 * links as lists per forName, apart from the rest. FlowNode.init then resolves those names and
 * calls addNextAction. That method files StatusNode targets in per-forName lists and by name, and
 * files any other node by forName and by name. Getters that take a forName fall back to the key
 * "default" when it is null or empty. The class also splits beanMethod into its bean and method
 * parts.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.node;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.flow.BaseAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.util.StringUtils;

/**
 * action节点基类
 */
public class ActionNode extends Node {
    /**
     * action 分类
     */
    protected String actionType;
    /**
     * 下一步动作的属性
     */
    protected String nextForProperty;

    /**
     * 设置动作的入参方法
     */
    protected String setInputParamProperty;

    /**
     * Status links from addNextForAction that are not yet resolved, grouped by forName; one
     * forName can hold several of them.
     */
    protected Map<String, List<ToStatusNode>> toStatusListNodeMap = new HashMap<>();

    /**
     * Resolved StatusNode targets per forName, appended to by addNextAction and read by
     * getNextStatusActionName.
     */
    protected Map<String, List<StatusNode>> statusNodeMap = new HashMap<>();

    /**
     * The same StatusNode targets keyed by their own name, so a later target with the same name
     * replaces the earlier one.
     */
    protected Map<String, StatusNode> nextStatusNodeMap = new HashMap<>();

    /**
     * 下一个节点(通过key获取,key:用户定义)
     */
    protected Map<String, ForActionNode> nextForAction = new HashMap<>();
    /**
     *key:name
     */
    protected Map<String, ActionNode> nextNameActionMap = new HashMap<>();

    /**
     * 下一个节点(通过key获取,key:用户定义)
     */
    protected Map<String, ActionNode> nextAction = new HashMap<>();


    /**
     * A null or empty forName reads the "default" list; an unknown key returns null rather than an
     * empty list.
     */
    public List<StatusNode> getNextStatusActionName(String forName) {
        if(StringUtils.isEmpty(forName)){
            forName = "default";
        }
        return statusNodeMap.get(forName);
    }

    public String getSetInputParamProperty() {
        return setInputParamProperty;
    }

    public void setSetInputParamProperty(String setInputParamProperty) {
        this.setInputParamProperty = setInputParamProperty;
    }

    public String getNextForProperty() {
        return nextForProperty;
    }

    public void setNextForProperty(String nextForProperty) {
        this.nextForProperty = nextForProperty;
    }

    public String getActionType() {
        return actionType;
    }

    public ActionNode getNextActionByName(String name) {
        return nextNameActionMap.get(name);
    }

    /**
     * Returns a new list, so changing it leaves the map unchanged; only non-status links appear
     * here.
     */
    public List<ForActionNode> getForActionNoteList() {
        return nextForAction.values().stream().collect(Collectors.toList());
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /**
     * Splits on "#": "orderService#pay" gives "orderService". "a#b#c" has three parts and "a#"
     * yields one part, because split drops trailing empty strings, so both throw.
     */
    public String fetchBeanMethodBeanName() {
        String[] split = getBeanMethod().split("#");
        if (split.length != 2) {
            throw new BizException("action=" + getName() + "，beanMethod=" + getBeanMethod() + "格式不正确");
        }
        return split[0];
    }

    public String fetchBeanMethodName() {
        String[] split = getBeanMethod().split("#");
        if (split.length != 2) {
            throw new BizException("action=" + getName() + "，beanMethod=" + getBeanMethod() + "格式不正确");
        }
        return split[1];
    }

    public StatusNode getNextStatusNodeByName(String statusName) {
        return nextStatusNodeMap.get(statusName);
    }

    /**
     * A null actionNode fails the instanceof test, so it reaches the else branch and is rejected
     * there. Only one non-status target is kept per forName; a second call with the same forName
     * replaces the first, while the by-name map keeps both.
     */
    public void addNextAction(String forName,ActionNode actionNode){

        if(actionNode instanceof StatusNode){

            List<StatusNode> statusNodes = statusNodeMap.get(forName);
            if(statusNodes == null){
                statusNodes = new ArrayList<>();
            }
            nextStatusNodeMap.put(actionNode.getName(),(StatusNode) actionNode);
            statusNodes.add((StatusNode) actionNode);
            statusNodeMap.put(forName,statusNodes);
        }else{
            if (actionNode == null) {
                throw new BizException("不能为null");
            }
            // A node without a name can be reached only through its forName.
            if(actionNode.getName() != null) {
                nextNameActionMap.put(actionNode.getName(), actionNode);
            }
            nextAction.put(forName, actionNode);
        }
    }

    /**
     * Flattens every forName's list into one new list; the order follows HashMap iteration, not
     * insertion.
     */
    public  List<ToStatusNode>  getNextStatusList(){

        List<ToStatusNode> toStatusNodeList=new ArrayList<>();
        for( List<ToStatusNode>  statusNodes: toStatusListNodeMap.values()){
            toStatusNodeList.addAll(statusNodes);
        }
        return toStatusNodeList;
    }

    public void addNextForAction(String forName,ForActionNode forActionNode){

        // Status links may share a forName and accumulate; any other link with the same forName
        // replaces the previous one.
        if(forActionNode instanceof ToStatusNode){

            List<ToStatusNode> statusNodes = toStatusListNodeMap.get(forName);
            if(statusNodes == null){
                statusNodes = new ArrayList<>();
            }
            statusNodes.add((ToStatusNode) forActionNode);
            toStatusListNodeMap.put(forName,statusNodes);
        }else{

            nextForAction.put(forName, forActionNode);
        }
    }

    public ForActionNode getNextForActionNote(String forName) {
        if (StringUtils.isEmpty(forName)) {
            forName = "default";
        }

        return nextForAction.get(forName);
    }

    public ActionNode getNextActionNote(String actionNoteName) {
        if (StringUtils.isEmpty(actionNoteName)) {
            actionNoteName = "default";
        }

        return nextAction.get(actionNoteName);
    }

    public List<ActionNode> getNextActionNoteList() {
        return nextAction.values().stream().collect(Collectors.toList());
    }

    @Override
    public BaseAction getBaseAction() {
        return baseAction;
    }

    @Override
    public void setBaseAction(BaseAction baseAction) {
        this.baseAction = baseAction;
    }
}
