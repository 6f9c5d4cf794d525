/*
 * Runs one action of a flow and picks the next node from the action's string result. execute calls
 * the subclass's exec, records the returned key on the flow instance and asks the current node for
 * its successor. Before that it fills in a missing entity, trying the previous output first and
 * then the previous input. A null successor marks the instance as stopped. The protected fields
 * hold the reflective target and the parameter metadata that subclasses set.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.Task;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.FlowRefectionUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractActionTask extends AbstractBaseActionImpl implements Task {
    protected ActionNode actionNode;
    protected Object bean;
    protected Method actionBeanMethod;
    protected MethodExecute methodExecute;
    protected Field nextForField;
    protected Field inputParamEntityField;
    protected Field outParamEntityField;
    protected Class<?> inputClass;
    protected Class<?> outputClass;

    public void setActionNode(ActionNode actionNode) {
        this.actionNode = actionNode;
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }

    /**
     * Static, so every task subclass logs under this class's name.
     */
    protected static Logger logger = LoggerFactory.getLogger(AbstractActionTask.class);

    @Override
    public ActionNode execute(FlowInstance flowInstance) {
        // This local shadows the actionNode field, so the successor is looked up on the node
        // stored in the flow instance, not on the one set through setActionNode.
        ActionNode actionNode = flowInstance.getActionNode();
        String result = this.exec(flowInstance);
        logger.info("执行action返回的结果{}", result);
        // The entity is filled in only once per instance. The output's entity field wins over the
        // input's, and if both are null the entity stays null.
        if (flowInstance.getEntityEo() == null) {
            Object object = FlowRefectionUtil.getField(outParamEntityField, flowInstance.getBeforeOutput());
            if (object != null) {
                flowInstance.setEntityEo(object);
            } else {
                object = FlowRefectionUtil.getField(inputParamEntityField, flowInstance.getBeforeInput());
                if (object != null) {
                    flowInstance.setEntityEo(object);
                }
            }
        }
        flowInstance.setExeResult(result);
        ActionNode nextActionNote = actionNode.getNextActionNote(result);
        // When no node is mapped to this result the run ends here; the caller's loop sees getStop
        // and saves the entity.
        if (nextActionNote == null) {
            flowInstance.setStop(true);
        }
        return nextActionNote;
    }

    @Override
    public String exec(FlowInstance context, Exception ex) {
        // The exception variant always answers with the routing key "default".
        return "default";
    }

    @Override
    public String exec(FlowInstance context) {
        return null;
    }

    @Override
    public String execute(FlowInstance flowContext, Exception ex) {
        return null;
    }

}
