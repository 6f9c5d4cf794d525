/*
 * Builds flow engines from the parsed flow definition and keeps the live engine filled. Each path
 * parses to a FlowsNode root. initFlow then creates one FlowImpl per flow node, registers its
 * status nodes on the flow's status adapter, adds the flow and its action nodes to the target
 * engine and checks cross-flow references, and initAction attaches an executable action to each
 * non-status node. load fills the injected live engine, fetchFlowEngineFromXml fills a new engine,
 * and bindFlowDefFromXml also binds each flow to the scheme factory. The image-flow reload builds
 * a complete new engine before clearing and repopulating the live one.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.load;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.trade.api.flow.BaseAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowStatusAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowLockService;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.FlowSchemeFactory;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.ActionInstanceCreator;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowEngineImpl;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowImpl;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.mq.FlowMqMessage;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowsNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.IParseNote;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.SpringBootBeanUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class LoadFlowImpl implements ILoadFlow {

    protected static Logger logger = LoggerFactory.getLogger(LoadFlowImpl.class);

    /**
     * The live engine: load writes into it directly, and the image-flow reload clears and refills
     * it.
     */
    @Autowired
    private IFlowEngine flowFactory;

    @Autowired
    private ITradeService tradeService;

    @Autowired
    IParseNote parseNote;

    @Autowired
    SpringBootBeanUtil springBootBeanUtil;
    @Resource
    protected ICacheService cacheService;
    @Autowired
    protected FlowMqMessage flowMqMessage;

    @Autowired
    private ActionInstanceCreator actionInstanceCreator;

    @Autowired
    private IFlowLockService flowLockService;

    @Autowired
    private FlowSchemeFactory flowSchemeFactory;

    /**
     * Every FlowStatusAdapter bean; each gets finishReload after the live engine is cleared during
     * a reload.
     */
    @Autowired
    private List<FlowStatusAdapter> flowStatusAdapters;

    @Override
    public void load() {
        logger.info("加载流程bean中");
        // The cast assumes the parser returns a FlowsNode root; any other type fails with
        // ClassCastException.
        FlowsNode flowsNode = (FlowsNode) parseNote.pareNote();
        // initFlow must run before initAction, which copies the entity class name that initFlow
        // stores on each flow node; false routes status nodes through addStatus rather than the
        // reload path.
        initFlow(flowFactory, false, flowsNode);
        initAction(flowFactory, flowsNode);
        logger.info("加载流程bean结束");
    }

    public IFlowEngine bindFlowDefFromXml(){
        // Same engine as fetchFlowEngineFromXml, with each of its flows also bound to the scheme
        // factory.
        IFlowEngine flowEngine = fetchFlowEngineFromXml();
        bindXmlBaseFlow(flowEngine);
        return flowEngine;
    }

    public IFlowEngine fetchFlowEngineFromXml(){
        FlowsNode flowsNode = (FlowsNode) parseNote.pareNote();
        // A new engine separate from the live one, so flows can be inspected or reported without
        // changing what is running; unlike load, this path also sets the root node.
        FlowEngineImpl flowEngine = new FlowEngineImpl();
        flowEngine.setRootNode(flowsNode);
        initFlow(flowEngine, false, flowsNode);
        initAction(flowEngine, flowsNode);
        return flowEngine;
    }

    private void bindXmlBaseFlow(IFlowEngine flowEngine){
        List<IFlow> flows = flowEngine.getFlows();
        for (IFlow flow : flows){
            // Binds the flow id as a Long, the flow name, the adapter bean name from the node, and
            // the adapter's group and group name.
            flowSchemeFactory.bind(Long.valueOf(flow.getFlowNode().getFlowId()), flow.getFlowName(),flow.getFlowNode().getFlowStatusAdapter(),flow.getFlowStatusAdapter().getGroup(),flow.getFlowStatusAdapter().getGroupName());
        }
    }

    @Override
    public void reLoad(String fileName) {
        logger.info("重新加载流程bean中");
        logger.info("重新加载流程bean结束");
    }

    @Override
    public void reLoad(List<ImageFlow> imageFlows) {
        logger.info("重新加载流程bean中");

        //流程参数解析
        FlowsNode flowsNode= (FlowsNode) parseNote.pareNote(imageFlows);
        // Everything is built in a new engine first, so a parse, adapter or validation failure
        // throws before the live engine is cleared; the true flag below sends status nodes to
        // addReloadStatus.
        FlowEngineImpl flowEngine=new FlowEngineImpl();
        //初始化流程节点
        initFlow(flowEngine, true, flowsNode);
        //初始化动作节点
        initAction(flowEngine,flowsNode);

        //变更加载
        clearOldData();
        // Runs after the clear and before flows are copied in, so adapters finish reloading while
        // the live engine holds no flows.
        for(FlowStatusAdapter flowStatusAdapter:flowStatusAdapters){
            flowStatusAdapter.finishReload();
        }

        // Copies the new flows into the live engine by name; the new engine itself is not kept.
        for(IFlow flow:flowEngine.getFlows()){
            flowFactory.addFlow(flow.getFlowName(), flow);
        }

        logger.info("重新加载流程bean中");
    }

    public void clearOldData() {
        flowFactory.clear();
    }

    /**
     * Creates and registers a flow per flow node in the given engine, then validates every
     * FlowActionNode reference among all flows the engine holds; ifReload selects addReloadStatus
     * over addStatus for status nodes.
     */
    private void initFlow(IFlowEngine flowEngine, boolean ifReload, FlowsNode flowsNode) {
        for (FlowNode flowNode : flowsNode.getFlowNodes()) {
            // The node names the adapter bean; that one adapter instance is shared by the new flow
            // and receives this flow's status nodes keyed by flow name.
            FlowStatusAdapter flowStatusAdapter = springBootBeanUtil.getBean(flowNode.getFlowStatusAdapter());
            IFlow flow = new FlowImpl(flowStatusAdapter, tradeService, flowEngine, flowLockService);
            for (ActionNode actionNode : flowNode.getActionNodeMap().values()) {
                if (actionNode instanceof StatusNode) {
                    if (ifReload) {
                        flowStatusAdapter.addReloadStatus(flowNode.getName(), (StatusNode) actionNode);
                    } else {
                        flowStatusAdapter.addStatus(flowNode.getName(), (StatusNode) actionNode);
                    }
                }
            }

            //设置实体类的类型
            flowNode.setEntityClass(flowStatusAdapter.getEntityClass().getName());

            flowNode.setBaseAction(flow);
            flow.setFlowNode(flowNode);
            // A flow without a version gets "0".
            if(flowNode.getVersion()==null){
                flowNode.setVersion("0");
            }

            flowEngine.addFlow(flowNode.getName(), flow);
            if (flowNode.getEnable()) {
                flowEngine.addFlow(flowNode.getName(), flow);
            }
            // Every action node, status nodes included, is added to the flow under its name.
            for (ActionNode actionNode : flowNode.getActionNodeMap().values()) {
                flow.addActionNote(actionNode.getName(), actionNode);
            }
            flow.setStartActionNote(flowNode.getStartActionNote());
        }

        //校验跨流程引用的flowNoField配置，不合法则抛出异常

        List<IFlow> flows = flowEngine.getFlows();
        try {
            for (IFlow flowCheck : flows) {
                FlowNode checkFlowNode = flowCheck.getFlowNode();
                for (ActionNode actionNode : checkFlowNode.getActionNodeMap().values()) {
                    //只处理nextActionNote
                    for (ActionNode nextActionNote : actionNode.getNextActionNoteList()) {
                        if (nextActionNote instanceof FlowActionNode) {
                            FlowActionNode flowActionNode = (FlowActionNode) nextActionNote;
                            IFlow refFlow = flowEngine.getFlow(flowActionNode.getFlowName());
                            //找到被引用的流程的start_action
                            ActionNode startActionNote = refFlow.getStartActionNote();
                            //引用start_action时不能设置flowNoFieldName，引用其他动作时必须设置
                            if (startActionNote.getName().equals(flowActionNode.getFlowActionName())) {
                                // StringUtils.isEmpty counts both null and "" as empty.
                                if(!StringUtils.isEmpty(flowActionNode.getFlowNoFieldName())){
                                    throw new BizException(flowCheck.getFlowName()+"actionNote="+ nextActionNote.getName() + ",next flowAction ="+flowActionNode.getFlowActionName() +",flowNoField 不能有值，因为引用的是启动start_action" );
                                }
                            } else {
                                if(StringUtils.isEmpty(flowActionNode.getFlowNoFieldName())){
                                    throw new BizException("flowNote="+flowCheck.getFlowName() +"actionNote="+nextActionNote.getName()+",next flowAction ="+flowActionNode.getFlowActionName()+"，flowNoField 不能为空，因为引用的不是start_action");
                                }

                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw e;
        }


    }

    /**
     * 初始化流程动作节点
     *
     * @param flowsNode
     */
    private void initAction(IFlowEngine flowEngine, FlowsNode flowsNode) {

        for (FlowNode flowNode : flowsNode.getFlowNodes()) {
            for (ActionNode actionNode : flowNode.getActionNodeMap().values()) {
                actionNode.setEntityClass(flowNode.getEntityClass());
                if (actionNode instanceof StatusNode) {
                    // Status nodes get no BaseAction here; the creator initialises them against
                    // their flow node.
                    actionInstanceCreator.initStatusNode((StatusNode) actionNode, flowNode);
                } else {
                    //配置了bean名称则取对应的spring bean，否则按节点创建动作实例
                    BaseAction baseAction;
                    if (!StringUtils.isEmpty(actionNode.getNodeBeanName())) {
                        // Looked up by bean name through the static helper; a null result stops
                        // the whole load with a BizException naming the flow and the action.
                        baseAction = SpringBootBeanUtil.getBean(actionNode.getNodeBeanName());
                        if (baseAction == null) {
                            throw new BizException("[" + flowNode.getName() + "][" + actionNode.getName() + "] 的 bean 无效");
                        }
                    } else {
                        //走base的逻辑
                        baseAction = actionInstanceCreator.buildAction(flowEngine, actionNode, flowNode);
                    }
                    actionNode.setBaseAction(baseAction);
                }
            }
        }
    }

}
