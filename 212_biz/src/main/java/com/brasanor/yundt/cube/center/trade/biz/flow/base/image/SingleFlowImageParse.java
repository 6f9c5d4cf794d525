/*
 * Turns a flow definition into a drawable graph of start, task and status nodes joined by labelled
 * edges, gathered in an ImageFlow. parseFlow adds a synthetic start node and the flow's first
 * action. parseNextAction then walks the following statuses and actions depth first, reusing any
 * node it finds by label so that a shared target is drawn once. A pass without a point map
 * prefixes each label with the flow name and '#' and takes no layout coordinates. parsePoint runs
 * that pass, derives coordinates from its result, and rebuilds the graph with them. The imageFlow
 * field holds the merged result of the latest pass.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowStatusAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.exception.FlowException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.layout.MyLayoutParse;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.parse.CreateImageFlowForMpc;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.Edge;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.EdgesOutLine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.EndPoint;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.MargeImageFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.StartPoint;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.StatusTypeList;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ForActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ToStatusNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SingleFlowImageParse {

    /**
     * parsePoint copies flowId and flowName onto the merged image; parseNoPoint does not.
     */
    private Long flowId;
    private String flowName;
    /**
     * 节点列表
     */
    private ImageFlow imageFlow;
    /**
     * 流程数据
     */
    private IFlow flow;
    /**
     * 流程引擎
     */
    private IFlowEngine flowEngine;

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    /**
     * Entries are logged under the CreateImageFlowForMpc logger name rather than this class.
     */
    private Logger logger = LoggerFactory.getLogger(CreateImageFlowForMpc.class);


    /**
     * Only stores its arguments; imageFlow stays null until parseNoPoint or parsePoint runs.
     */
    public SingleFlowImageParse(IFlow flow, Long flowId, String flowName, IFlowEngine flowEngine) {
        this.flowId = flowId;
        this.flowName = flowName;
        this.flow = flow;
        this.flowEngine = flowEngine;
    }

    public Long getFlowId() {
        return flowId;
    }

    /**
     * Returns null until one of the parse methods has run.
     */
    public ImageFlow getImageFlow() {
        return imageFlow;
    }

    public IFlow getFlow() {
        return flow;
    }

    /**
     * Builds one pass into margeImageFlow: a synthetic node named 开始, an edge coded "start" to the
     * task node of the flow's start action, and then the recursive walk from that action. A null
     * pointMap selects the unpositioned form with name-prefixed labels.
     */
    private void parseFlow(MargeImageFlow margeImageFlow, IFlow flow, Map<String, StartPoint> pointMap) {
        ImageFlow imageFlow = margeImageFlow.getByName(flow.getFlowName());
        FlowNode flowNode = flow.getFlowNode();
        ActionNode startActionNote = flowNode.getStartActionNote();
        ActionNode startNode = new ActionNode();
        startNode.setName("开始");
        ImageNode start = createTaskNode(flow, pointMap, startNode, true, imageFlow.getActionColor());
        imageFlow.getNodes().add(start);
        ImageNode startTaskNode = null;
        try {
            // The failure is logged and the same exception is rethrown unchanged, so callers see
            // its original type.
            startTaskNode = createTaskNode(flow, pointMap, startActionNote, false, imageFlow.getActionColor());
        } catch (Exception e) {
            logger.error("创建节点失败", e);
            throw e;
        }
        Edge edge = createEdge(start, startTaskNode, "start", null);

        imageFlow.getEdges().add(edge);
        imageFlow.getNodes().add(startTaskNode);

        //进行下一步循环操作
        parseNextAction(pointMap, startTaskNode, startActionNote, margeImageFlow, flow);
    }

    public void parseNoPoint() {
        //合并
        MargeImageFlow margeImageFlow = new MargeImageFlow();
        // A null point map gives every node a flowName#name label, and task and status nodes get
        // no coordinates.
        parseFlow(margeImageFlow, flow, null);
        this.imageFlow = margeImageFlow.margeImageFlow();
    }

    public void parsePoint() {
        // This first, unpositioned pass is required because the point map is computed from its
        // result.
        parseNoPoint();
        //合并
        MargeImageFlow margeImageFlow = new MargeImageFlow();
        // The map keys take the flowName#name form that the first pass used as labels, which is
        // the form createTaskNode and createStatusNode look up.
        Map<String, StartPoint> pointMap = MyLayoutParse.getPointMap(imageFlow);
        // The second pass starts from a fresh MargeImageFlow, so it generates new node ids and
        // keeps none of the first pass's nodes.
        parseFlow(margeImageFlow, flow, pointMap);
        this.imageFlow = margeImageFlow.margeImageFlow();
        imageFlow.setFlowId(flowId);
        imageFlow.setFlowName(flowName);
    }


    /**
     * Adds the successors of beforeActionNote to the image and connects them to beforeNode,
     * recursing into each new node. A sub-flow action ends the walk. A status fans out to its next
     * actions. Any other action first fans out to its target statuses, when the flow has a status
     * adapter, and then to its for-actions.
     */
    public void parseNextAction(Map<String, StartPoint> pointMap, ImageNode beforeNode, ActionNode beforeActionNote, MargeImageFlow margeImageFlow, IFlow flow) {
        if (beforeActionNote instanceof FlowActionNode) {
            return;
        }
        // This check comes after the instanceof test, which is false for null, so a null node does
        // reach it.
        if (beforeActionNote == null) {
            throw new BizException("前置节点不能为空");
        }
        if (beforeActionNote.getName() == null) {
            throw new BizException("前置节点名字不能为空");
        }

        logger.info("流程{}，解析节点{}", flow.getFlowName(), beforeActionNote.getName());
        if (beforeActionNote instanceof StatusNode) {
            StatusNode statusNode = (StatusNode) beforeActionNote;
            //下一个就是for节点
            if (CollectionUtils.isNotEmpty(statusNode.getForActionNoteList())) {
                int i = 0;
                for (ActionNode actionNode : beforeActionNote.getNextActionNoteList()) {
                    ImageFlow imageFlow = margeImageFlow.getByName(flow.getFlowName());
                    ImageNode imageNode = null;
                    // The lookup key must match the label form of the current pass: a bare name
                    // with a point map, flowName#name without one.
                    if (pointMap != null) {
                        imageNode = imageFlow.queryByName(actionNode.getName());
                    } else {
                        imageNode = imageFlow.queryByName(flow.getFlowName() + "#" + actionNode.getName());
                    }
                    ActionNode nextActionNote = actionNode;
                    // A node found by label is neither created nor walked again. A new node is
                    // added before its own walk, so a path that returns to it finds it. Its edge
                    // is added only after that walk returns.
                    if (imageNode == null) {
                        imageNode = createTaskNode(flow, pointMap, nextActionNote, false, imageFlow.getActionColor());
                        imageFlow.getNodes().add(imageNode);
                        //进行下一步循环操作
                        parseNextAction(pointMap, imageNode, nextActionNote, margeImageFlow, flow);
                    }
                    Edge edge = createEdge(beforeNode, imageNode, null, null);
                    imageFlow.getEdges().add(edge);
                    i++;
                }
            }
        } else {
            //先处理toStatus
            if (flow.getFlowStatusAdapter() != null && CollectionUtils.isNotEmpty(beforeActionNote.getNextStatusList())) {
                for (ToStatusNode toStatusNode : beforeActionNote.getNextStatusList()) {
                    ImageFlow imageFlow = margeImageFlow.getByName(flow.getFlowName());
                    ImageNode statusNode = null;
                    if (pointMap != null) {
                        statusNode = imageFlow.queryByName(toStatusNode.getStatusName());
                    } else {
                        statusNode = imageFlow.queryByName(flow.getFlowName() + "#" + toStatusNode.getStatusName());
                    }
                    //查询状态节点名字
                    StatusNode actionStatusNode = beforeActionNote.getNextStatusNodeByName(toStatusNode.getStatusName());

                    if (actionStatusNode == null) {
                        throw new BizException("actionStatusName为空");
                    }
                    if (statusNode == null) {
                        statusNode = createStatusNode(flow, pointMap, actionStatusNode, imageFlow.getStatusColor());
                        imageFlow.getNodes().add(statusNode);
                    }
                    // Example: nextForProperty "result" and forName "OK" give an edge coded "OK"
                    // and labelled "result=OK".
                    Edge edge = createEdge(beforeNode, statusNode, toStatusNode.getForName(), beforeActionNote.getNextForProperty());
                    imageFlow.getEdges().add(edge);

                    // The flag marks a status whose successors have been walked, so later edges
                    // into it skip the walk. It is set only after the recursive call returns.
                    if (!statusNode.getIfInit()) {
                        //进行下一步循环操作
                        parseNextAction(pointMap, statusNode, actionStatusNode, margeImageFlow, flow);
                        statusNode.setIfInit(true);
                    }
                }
            }
            //是否有Action
            if (CollectionUtils.isNotEmpty(beforeActionNote.getForActionNoteList())) {
                for (ForActionNode forActionNode : beforeActionNote.getForActionNoteList()) {
                    // The target is resolved by action name first, then by the sub-flow action
                    // name, for for-actions that point into another flow.
                    ActionNode nextActionNote = beforeActionNote.getNextActionByName(forActionNode.getActionName());
                    if (nextActionNote == null) {
                        nextActionNote = beforeActionNote.getNextActionByName(forActionNode.getFlowAction());
                    }
                    if (nextActionNote == null) {
                        logger.error("流程{}，前置节点{}，后置节点{},查询不到下一个节点", flow.getFlowNode().getName(),
                                beforeActionNote.getName(), forActionNode.getForName());
                        throw new FlowException("创建任务节点失败");
                    }

                    ImageFlow imageFlow = margeImageFlow.getByName(flow.getFlowName());
                    // The lookup key is the label createTaskNode gives the target node.
                    String nodeName = nextActionNote.getName();
                    if (nextActionNote instanceof FlowActionNode) {
                        FlowActionNode flowActionNode = (FlowActionNode) nextActionNote;
                        // Example: a sub-flow whose adapter group name is "Pay" and a
                        // flowActionName "refund" give "Pay:refund". In the no-point pass of flow
                        // "order" this becomes "order#Pay:refund".
                        nodeName = flowEngine.getFlow(flowActionNode.getFlowName()).getFlowStatusAdapter().getGroupName()
                                + ":" + flowActionNode.getFlowActionName();
                    }
                    if (pointMap == null) {
                        nodeName = flow.getFlowName() + "#" + nodeName;
                    }
                    ImageNode imageNode = imageFlow.queryByName(nodeName);
                    if (imageNode == null) {
                        try {
                            imageNode = createTaskNode(flow, pointMap, nextActionNote, false, imageFlow.getActionColor());
                            imageFlow.getNodes().add(imageNode);
                        } catch (Exception e) {
                            logger.error("流程{}，前置节点{}，后置节点{},{}", flow.getFlowNode().getName(),
                                    beforeActionNote.getName(), forActionNode.getForName(), e);
                            // Any creation failure, including a missing point-map entry, is logged
                            // and replaced by a new FlowException, so the original exception
                            // appears only in the log.
                            throw new FlowException("创建任务节点失败");
                        }
                    }
                    Edge edge = createEdge(beforeNode, imageNode, forActionNode.getForName(), beforeActionNote.getNextForProperty());
                    imageFlow.getEdges().add(edge);
                    try {
                        // Unlike the status loop, ifInit is set before recursing, so a path that
                        // leads back here during this node's own walk finds it marked and stops.
                        if (!imageNode.getIfInit()) {
                            imageNode.setIfInit(true);
                            //进行下一步循环操作
                            parseNextAction(pointMap, imageNode, nextActionNote, margeImageFlow, flow);
                        }
                    } catch (Exception e) {
                        logger.error("流程{}，前置节点{}，后置节点{},{}", flow.getFlowNode().getName(),
                                beforeActionNote.getName(), forActionNode.getName(), e);
                        logger.error("创建失败", e);
                        throw new FlowException("创建任务下一个节点失败");
                    }
                }
            }
        }
    }

    /**
     * The edge is coded with forName and labelled "forType=forName" when forType is non-empty,
     * otherwise with forName alone. Its id is built from the two node ids, so two edges between
     * the same pair share an id.
     */
    public Edge createEdge(ImageNode sourceNode, ImageNode targetNode, String forName, String forType) {
        // Equal ids only print a console message; the self-loop edge is still built and returned.
        if (sourceNode.getId().equals(targetNode.getId())) {
            System.out.println("相同");
        }
        Edge edge = new Edge();
        // These are indexes into each node's anchor list. For task and status nodes, 0 is (1.00,
        // 0.50) and 1 is (0.00, 0.50), so edges leave a node on the right and enter it on the
        // left.
        edge.setSourceAnchor(0);
        edge.setTargetAnchor(1);
        edge.setCode(forName);
        if (StringUtils.isNotEmpty(forType)) {
            edge.setLabel(forType + "=" + forName);
        } else {
            edge.setLabel(forName);
        }
        edge.setType("flow-polyline-round");
        StartPoint startPoint = new StartPoint();
        if (!(sourceNode.getY() == null || sourceNode.getX() == null)) {
            // The point is set only when the node has both coordinates. Example: a source at (200,
            // 200) gives a start point of (200.25, 200), and a target at (400, 300) gives an end
            // point of (359.5, 300).
            startPoint.setX(sourceNode.getX() + 0.25);
            startPoint.setY(sourceNode.getY());
        }
        startPoint.setIndex(0);
        edge.setSource(sourceNode.getId());
        edge.setTarget(targetNode.getId());
        edge.setId(edge.getSource() + "_to_" + edge.getTarget());
        edge.setStartPoint(startPoint);
        EndPoint endPoint = new EndPoint();
        if (!(targetNode.getY() == null || targetNode.getX() == null)) {
            endPoint.setX(targetNode.getX() - 40.5);
            endPoint.setY(targetNode.getY());
        }
        endPoint.setIndex(1);
        edge.setEndPoint(endPoint);
        edge.setClazz("flow");

        // Called on the source once for each edge built from it.
        sourceNode.addIndex();
        return edge;
    }

    /**
     * Builds an 80 by 44 ellipse for a status, grouped by the flow's status adapter, with a fresh
     * id, four anchors and one status-type entry. With a point map, the position comes from the
     * flowName#statusName entry and stays unset if there is none. Without a map, the label becomes
     * flowName#statusName. Each next action of the status is listed as an outline entry whose
     * label, code and note name are the action's name.
     */
    public ImageNode createStatusNode(IFlow flow, Map<String, StartPoint> pointMap, StatusNode statusNode, String color) {
        String flowName = flow.getFlowName();
        FlowStatusAdapter flowStatusAdapter = flow.getFlowStatusAdapter();
        ImageNode imageNode = new ImageNode();

        imageNode.setGroupName(flowStatusAdapter.getGroupName());
        imageNode.setGroup(flowStatusAdapter.getGroup());
        imageNode.setId("status" + String.valueOf(IdGenrator.nextId(1L, 2L)));
        imageNode.setType("ellipse-node");
        imageNode.setClazz("status");
        imageNode.setColor(color);

        imageNode.setCode(statusNode.getCode());
        imageNode.setLabel(statusNode.getName());
        imageNode.getSize().add(80);
        imageNode.getSize().add(44);
        if (pointMap != null) {
            StartPoint startPoint = pointMap.get(flowName + "#" + statusNode.getName());
            if (startPoint != null) {
                imageNode.setX(pointMap.get(flowName + "#" + statusNode.getName()).getX());
                imageNode.setY(pointMap.get(flowName + "#" + statusNode.getName()).getY());
            }
        } else {
            imageNode.setLabel(flowName + "#" + statusNode.getName());
        }
        // The anchors are relative (x, y) pairs in the order right, left, top, bottom midpoints;
        // createEdge relies on the first two being right and left.
        imageNode.getAnchorPoints().add(createAnchorPoint(1.00, 0.50));
        imageNode.getAnchorPoints().add(createAnchorPoint(0.00, 0.50));
        imageNode.getAnchorPoints().add(createAnchorPoint(0.50, 0.00));
        imageNode.getAnchorPoints().add(createAnchorPoint(0.50, 1.00));

        List<StatusTypeList> statusTypeList = new ArrayList<>();
        StatusTypeList statusType = new StatusTypeList();
        statusType.setCode(statusNode.getStatusType());
        statusType.setColor(color);
        statusType.setLabel(statusNode.getStatusType());
        imageNode.setStatusType(statusNode.getStatusType());
        statusTypeList.add(statusType);
        imageNode.setStatusTypeList(statusTypeList);

        for (ActionNode actionNode : statusNode.getNextActionNoteList()) {
            EdgesOutLine edgesOutLine = new EdgesOutLine();
            edgesOutLine.setLabel(actionNode.getName());
            edgesOutLine.setCode(actionNode.getName());
            //下一个名字
            edgesOutLine.setNoteName(actionNode.getName());
            imageNode.getEdgesOutLine().add(edgesOutLine);
        }
        return imageNode;
    }

    /**
     * <pre>
     *     节点开始和节点带开始的不一样
     * </pre>
     */
    public ImageNode createTaskNode(IFlow flow, Map<String, StartPoint> pointMap, ActionNode actionNote, Boolean isStart, String actionColor) {
        // With isStart true, builds a 44 by 44 start node at (200, 200) with one right-middle
        // anchor, unless the point map gives its position. Otherwise it builds an 80 by 44 task
        // node with a fresh id, the action colour and four anchors. Either way, the node then
        // lists one outline entry for each target status and each for-action of actionNote.
        String flowName = flow.getFlowName();
        FlowStatusAdapter flowStatusAdapter = flow.getFlowStatusAdapter();
        ImageNode imageNode = new ImageNode();
        // isStart is a Boolean, so passing null fails when it is unboxed here.
        if (isStart) {
            imageNode.setId("start" + String.valueOf(IdGenrator.nextId(1L, 2L)));
            imageNode.setType("start-node");
            imageNode.setCode("START");
            imageNode.getSize().add(44);
            imageNode.setGroupName(flowStatusAdapter.getGroupName());
            imageNode.setGroup(flowStatusAdapter.getGroup());
            imageNode.getSize().add(44);
            imageNode.setX(200.00);
            imageNode.setY(200.00);
            List<Double> anchorPoints = new ArrayList<>();
            anchorPoints.add(1.00);
            anchorPoints.add(0.50);
            imageNode.setLabel(actionNote.getName());

            // Unlike task nodes, a start node with no map entry falls back to the prefixed label
            // even when a point map is given.
            if (pointMap != null && pointMap.get(flowName + "#" + actionNote.getName()) != null) {
                imageNode.setX(pointMap.get(flowName + "#" + actionNote.getName()).getX());
                imageNode.setY(pointMap.get(flowName + "#" + actionNote.getName()).getY());
            } else {
                imageNode.setLabel(flowName + "#" + actionNote.getName());
            }

            imageNode.getAnchorPoints().add(anchorPoints);
        } else {
            imageNode.setId("task" + String.valueOf(IdGenrator.nextId(1L, 2L)));
            imageNode.setColor(actionColor);
            imageNode.setType("task-node");
            imageNode.setClazz("task");
            // This null check covers only task nodes; the start branch calls actionNote.getName()
            // directly.
            if (actionNote == null) {
                throw new BizException("actionNote不能为空");
            }
            if (actionNote instanceof FlowActionNode) {
                FlowActionNode flowActionNode = (FlowActionNode) actionNote;
                imageNode.setCode(flowActionNode.getActionCode());
                IFlow subFlow = flowEngine.getFlow(flowActionNode.getFlowName());

                String groupName = subFlow.getFlowStatusAdapter().getGroupName();
                imageNode.setLabel(groupName + ":" + flowActionNode.getFlowActionName());
                // The point map must hold an entry for flowName#label; if it is missing, getX on
                // null throws a NullPointerException.
                if (pointMap != null) {
                    imageNode.setX(pointMap.get(flowName + "#" + imageNode.getLabel()).getX());
                    imageNode.setY(pointMap.get(flowName + "#" + imageNode.getLabel()).getY());
                } else {
                    imageNode.setLabel(flowName + "#" + imageNode.getLabel());
                }
            } else {
                // For an ordinary action, the code is its bean method and the label is its name.
                // For example, "pay" in flow "order" becomes "order#pay" without a point map.
                imageNode.setCode(actionNote.getBeanMethod());
                imageNode.setLabel(actionNote.getName());

                if (pointMap != null) {
                    imageNode.setX(pointMap.get(flowName + "#" + actionNote.getName()).getX());
                    imageNode.setY(pointMap.get(flowName + "#" + actionNote.getName()).getY());
                } else {
                    imageNode.setLabel(flowName + "#" + actionNote.getName());
                }
            }


            imageNode.getSize().add(80);
            imageNode.getSize().add(44);


            imageNode.setGroupName(flowStatusAdapter.getGroupName());
            imageNode.setGroup(flowStatusAdapter.getGroup());
            imageNode.setMax(1);


            imageNode.getAnchorPoints().add(createAnchorPoint(1.00, 0.50));
            imageNode.getAnchorPoints().add(createAnchorPoint(0.00, 0.50));
            imageNode.getAnchorPoints().add(createAnchorPoint(0.50, 0.00));
            imageNode.getAnchorPoints().add(createAnchorPoint(0.50, 1.00));

        }

        // These entries mirror the edges parseNextAction draws. The label is "property=forName"
        // when nextForProperty is set, else forName, and the note name is the target status.
        for (ToStatusNode toStatusNode : actionNote.getNextStatusList()) {
            EdgesOutLine edgesOutLine = new EdgesOutLine();

            if (StringUtils.isNotEmpty(actionNote.getNextForProperty())) {
                edgesOutLine.setLabel(actionNote.getNextForProperty() + "=" + toStatusNode.getForName());
                //下一个名字
                edgesOutLine.setNoteName(toStatusNode.getStatusName());
            } else {
                edgesOutLine.setLabel(toStatusNode.getForName());
                edgesOutLine.setNoteName(toStatusNode.getStatusName());
            }
            edgesOutLine.setCode(toStatusNode.getForName());
            imageNode.getEdgesOutLine().add(edgesOutLine);
        }

        for (ForActionNode forActionNode : actionNote.getForActionNoteList()) {
            EdgesOutLine edgesOutLine = new EdgesOutLine();
            if (StringUtils.isNotEmpty(actionNote.getNextForProperty())) {
                edgesOutLine.setLabel(actionNote.getNextForProperty() + "=" + forActionNode.getForName());
                // A target inside a sub-flow gets the note name group:flowAction, the same form
                // used for sub-flow task-node labels.
                if (StringUtils.isNotEmpty(forActionNode.getFlowName())) {
                    IFlow subFlow = flowEngine.getFlow(forActionNode.getFlowName());
                    String groupName = subFlow.getFlowStatusAdapter().getGroupName();
                    edgesOutLine.setNoteName(groupName + ":" + forActionNode.getFlowAction());
                } else {
                    edgesOutLine.setNoteName(forActionNode.getActionName());
                }
            } else {
                edgesOutLine.setLabel(forActionNode.getForName());
                if (StringUtils.isNotEmpty(forActionNode.getFlowName())) {
                    IFlow subFlow = flowEngine.getFlow(forActionNode.getFlowName());
                    String groupName = subFlow.getFlowStatusAdapter().getGroupName();
                    edgesOutLine.setNoteName(groupName + ":" + forActionNode.getFlowAction());
                } else {
                    edgesOutLine.setNoteName(forActionNode.getActionName());
                }
            }
            edgesOutLine.setCode(forActionNode.getForName());
            imageNode.getEdgesOutLine().add(edgesOutLine);
        }
        return imageNode;
    }

    /**
     * Returns a two-element [x, y] list, the form each anchor-list entry takes.
     */
    List<Double> createAnchorPoint(Double x, Double y) {
        List<Double> anchorPoints = new ArrayList<>();
        anchorPoints.add(x);
        anchorPoints.add(y);
        return anchorPoints;
    }
}
