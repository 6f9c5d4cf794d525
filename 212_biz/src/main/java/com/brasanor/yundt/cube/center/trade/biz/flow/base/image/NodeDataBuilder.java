/*
 * Flattens a FlowsNode into de-duplicated lists of action nodes, status nodes, action results and
 * entities, with each entity holding its own statuses. Call buildNodes before the getters; until
 * then the getters return empty lists. The getters return the internal lists themselves, not
 * copies.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

import com.brasanor.cube.enhance.flow.StatusNodeInfo;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowStatusAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowsNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class NodeDataBuilder {
    private FlowsNode flowsNode;

    /**
     * One map holds both kinds of action record. Regular actions are keyed by bean method and
     * derived sub-flow actions by their "sub_" code, so the two kinds share one key space.
     */
    private Map<String, ActionNodeInfo> actionNodeInfoMap = new HashMap<>();

    private Map<String, StatusNodeInfo> statusNodeInfoHashMap = new HashMap<>();


    private List<ActionNodeInfo> actionNodeInfos = new ArrayList<>();

    private List<StatusNodeInfo> statusNodeInfos = new ArrayList<>();
    private List<ActionNodeResult> actionNodeResults = new ArrayList<>();

    private List<FlowStatusAdapter> flowStatusAdapters;

    private Map<String, EntityInfo> entityInfoMap = new HashMap<>();

    private List<EntityInfo> entityInfoList = new ArrayList<>();

    private IFlowEngine flowEngine;

    public NodeDataBuilder(FlowsNode flowsNode, List<FlowStatusAdapter> flowStatusAdapters, IFlowEngine flowEngine) {
        this.flowsNode = flowsNode;
        this.flowStatusAdapters = flowStatusAdapters;
        this.flowEngine = flowEngine;
    }

    public void buildNodes() {
        for(FlowNode flowNode : flowsNode.getFlowNodes()) {
            for(ActionNode actionNode : flowNode.getActionNodes()) {
                // If two flows both use bean method "m", the first occurrence builds the record.
                // The second merges its for-actions into that same record instead of creating
                // another one.
                ActionNodeInfo actionNodeInfo = actionNodeInfoMap.get(actionNode.getBeanMethod());
                if(actionNodeInfo==null){
                    actionNodeInfo = ActionNodeInfo.buildActionNodeInfo(actionNode);
                    actionNodeInfoMap.put(actionNode.getBeanMethod(),actionNodeInfo);
                    actionNodeInfos.add(actionNodeInfo);
                }else{
                    actionNodeInfo.replenishActionInfo(actionNode);
                }
                // The sub-flow record is derived again on every pass, but only the first one with
                // a given code is kept.
                ActionNodeInfo subFlowActionNode = actionNodeInfo.fetchSubFlowActionInfo(flowEngine);
                if(subFlowActionNode!=null){
                    ActionNodeInfo addSubFlowActionNode = actionNodeInfoMap.get(subFlowActionNode.getCode());
                    if(addSubFlowActionNode==null){
                        actionNodeInfoMap.put(subFlowActionNode.getCode(),subFlowActionNode);
                        actionNodeInfos.add(subFlowActionNode);
                    }
                }

            }
            for(StatusNode statusNode : flowNode.getStatusNodes()) {
                StatusNodeInfo statusNodeInfo = StatusNodeInfoMti.buildStatusNodeInfo(statusNode);
                // Statuses are de-duplicated on docType, status field and status value joined with
                // no separator, and the first one wins.
                String key = statusNodeInfo.getDocType()+statusNodeInfo.getStatusField()+statusNodeInfo.getStatusValue();
                if(statusNodeInfoHashMap.get(key)==null) {
                    statusNodeInfoHashMap.put(key,statusNodeInfo);
                    statusNodeInfos.add(statusNodeInfo);
                }
            }
        }

        // Results are collected only after every flow has been merged, so for-actions added later
        // through replenishActionInfo are included.
        for(ActionNodeInfo actionNodeInfo : actionNodeInfos){
            actionNodeResults.addAll(actionNodeInfo.getActionResultList());
        }

        // The adapter list must not be null. Entities are keyed by entity class name, and the
        // first adapter for a class supplies the group name.
        for(FlowStatusAdapter flowStatusAdapter : flowStatusAdapters) {
            Class<? extends BaseEo> entityClass = flowStatusAdapter.getEntityClass();
            EntityInfo entityInfo = entityInfoMap.get(entityClass.getName());
            if(entityInfo==null){
                entityInfo = new EntityInfo();
                entityInfo.setCode(entityClass.getName());
                entityInfo.setName(flowStatusAdapter.getGroupName());
                entityInfo.setDomain("all");
                entityInfoMap.put(entityClass.getName(),entityInfo);
                entityInfoList.add(entityInfo);
            }
        }

        for(EntityInfo entityInfo : entityInfoList){
            // A status belongs to an entity when its docType equals the entity's class name.
            // Statuses whose docType matches no adapter class stay in statusNodeInfos but are
            // attached to no entity.
            List<StatusNodeInfo> entityStatus = statusNodeInfos.stream().filter(statusNodeInfo -> statusNodeInfo.getDocType().equals(entityInfo.getCode())).collect(Collectors.toList());
            entityInfo.setStatusNodeInfos(entityStatus);
        }
    }



    public List<EntityInfo> getEntityInfoList() {
        return entityInfoList;
    }

    public List<ActionNodeInfo> getActionNodeInfos() {
        return actionNodeInfos;
    }

    public List<StatusNodeInfo> getStatusNodeInfos() {
        return statusNodeInfos;
    }

    public List<ActionNodeResult> getActionNodeResults() {
        return actionNodeResults;
    }





}
