/*
 * Turns parsed flow configuration into runnable pieces and fails early when the configuration does
 * not match the code. buildAction finds the bean named by an action node and checks its method
 * through FlowRefectionUtil. It then attaches the bean and the shared MethodExecute to the
 * resulting MethodExeInfo, binds the flow-number field for each sub-flow successor, and wraps
 * everything in an ActionImpl. initStatusNode binds each status value to a field of the flow's
 * status entity class. Both methods only read the nodes and attach reflected Field objects to
 * them.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IParamAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.Task;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.exception.FlowException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.load.FlowOrgBeanFactory;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusValue;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.FlowRefectionUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;

import java.lang.reflect.Field;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;

@Service
public class ActionInstanceCreator {

    protected static Logger logger = LoggerFactory.getLogger(ActionInstanceCreator.class);

    @Autowired
    private ITradeService tradeService;
    @Autowired
    private IParamAdapter paramAdapter;
    @Autowired
    private MethodExecute methodExecute;

    /**
     * The flow node's base action must be an IFlow; the cast throws ClassCastException otherwise.
     */
    public Task buildAction(IFlowEngine flowEngine, ActionNode actionNode,FlowNode flowNode) {
        IFlow flow = (IFlow) flowNode.getBaseAction();
        try {
            //初始化beanMthod
            Object orgBean = FlowOrgBeanFactory.getOrgBean(actionNode.fetchBeanMethodBeanName());
            // An unknown bean name stops parsing here, before any method reflection is attempted.
            if(orgBean==null){
                throw new FlowException("beanName="+actionNode.fetchBeanMethodBeanName()+"不存在");
            }

            //方法反射做校验
            MethodExeInfo methodExeInfo = FlowRefectionUtil.getAndCheckParamMethodExeInfo(actionNode, orgBean.getClass(), flow);

            // The bean and executor are set after validation, so a MethodExeInfo is only completed
            // for a method that passed the check.
            methodExeInfo.setOrgBean(orgBean);
            methodExeInfo.setMethodExecute(methodExecute);
            //初始化子流程
            for (ActionNode nextAction : actionNode.getNextActionNoteList()) {
                if (nextAction instanceof FlowActionNode) {
                    Class<?> outPutClass =  methodExeInfo.getOutPutClass();
                    FlowActionNode flowActionNode = (FlowActionNode) nextAction;
                    String flowNoFieldName = flowActionNode.getFlowNoFieldName();
                    // A sub-flow successor with no flowNoFieldName configured keeps no bound field
                    // and is left as is.
                    if(StringUtils.isEmpty(flowNoFieldName)){
                        continue;
                    }
                    // The field is looked up on the current method's output class, so the flow
                    // number for the sub-flow must be a field of what this action returns,
                    // superclass fields included.
                    Field field = ReflectionUtils.findField(outPutClass, flowNoFieldName);
                    if (field == null) {
                        throw new BizException("解析流程=" + flowNode.getName() + ",动作=" + actionNode.getName() + " 出错，next的flowNoField有误，beanMethod输出参数查询不到flowNoField=" + flowNoFieldName+"文件"+flowNode.getResource());
                    }
                    // Made accessible once here so the field can be read later without repeating
                    // the lookup.
                    field.setAccessible(true);
                    flowActionNode.setFlowNoField(field);
                }
            }

            return new ActionImpl(tradeService,flowEngine,paramAdapter,actionNode,methodExeInfo);
        }catch (BizException e){
            logger.error("解析节点出错",e);
            throw new BizException("解析流程=" + flowNode.getName() + ",动作=" + actionNode.getName() + " 出错文件"+flowNode.getResource());
        }

    }


    /**
     * 初始化状态节点
     */
    public void initStatusNode(StatusNode statusNode, FlowNode flowNode) {

        List<StatusValue> statusValueList = statusNode.getStatusValueList();
        IFlow flow = (IFlow) flowNode.getBaseAction();
        // Status fields are resolved against the entity class supplied by the flow's status
        // adapter, not against the node itself.
        Class<? extends BaseEo> entityClass = flow.getFlowStatusAdapter().getEntityClass();
        for (StatusValue statusValue : statusValueList) {
            // Every configured status field name must exist on that entity class or one of its
            // superclasses; the first missing one aborts with the flow and status names.
            Field field = ReflectionUtils.findField(entityClass, statusValue.getFieldName());
            if (field == null) {
                throw new BizException("解析流程=" + flowNode.getName() + ",状态=" + statusNode.getName() + " 出错," + entityClass.getName() + "找不到field=" + statusValue.getFieldName());
            }
            field.setAccessible(true);
            statusValue.setField(field);
        }
    }


}
