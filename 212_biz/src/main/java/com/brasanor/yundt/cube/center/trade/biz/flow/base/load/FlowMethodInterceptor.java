/*
 * AOP Alliance interceptor that wraps a target object under a fixed bean name and redirects
 * single-argument calls carrying flow start or drive info into the flow engine. It makes the same
 * choice as the aspect-based advice: start info first, then drive info, otherwise a plain call.
 * Plain calls are made by reflection on the held target rather than by proceeding the invocation,
 * so an exception thrown by the target reaches the caller wrapped in InvocationTargetException.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.load;

import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.trade.api.flow.FlowBaseInfo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class FlowMethodInterceptor implements MethodInterceptor {

    /**
     * Object on which plain calls are invoked reflectively.
     */
    private Object proxyOrg;
    /**
     * Fixed at construction and used as the prefix of the bean#method key for every flow call
     * through this interceptor, whatever the argument carries.
     */
    private String beanName;

    public FlowMethodInterceptor(Object proxyOrg, String beanName) {
        this.proxyOrg = proxyOrg;
        this.beanName = beanName;
    }

    private void setBeanName() {
    }

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        // A null or non-single argument array skips the flow check entirely.
        if (invocation.getArguments() == null || invocation.getArguments().length != 1) {
            return invocation.getMethod().invoke(proxyOrg, invocation.getArguments());
        } else {
            //有且仅有一个参数
            FlowBaseInfo.FlowDriveInfo driveInfo = null;
            FlowBaseInfo.FlowStartInfo startInfo = null;
            // Only a FlowBaseInfo argument can trigger a flow; any other type falls through to the
            // plain call at the end.
            if (invocation.getArguments()[0] instanceof FlowBaseInfo) {
                FlowBaseInfo flowBaseInfo = (FlowBaseInfo) invocation.getArguments()[0];
                driveInfo = flowBaseInfo.useAndClearDriveInfo();
                startInfo = flowBaseInfo.useAndClearStartInfo();
            }
            if (startInfo != null) {
                IFlowEngine flowEngine = SpringBeanUtil.getBean(IFlowEngine.class);
                IFlow flow = flowEngine.getFlow(startInfo.getStartFlowName());
                String beanMethod = this.beanName + "#" + invocation.getMethod().getName();
                // The context carries the method key, the flow id and number from the start info,
                // and the original argument as input; the caller receives the context's result
                // instead of the target's own return value.
                FlowInstance flowContext = new FlowInstance();
                flowContext.setExeBeanMethod(beanMethod);
                flowContext.setFlowId(startInfo.getStartFlowId());
                flowContext.setFlowNo(startInfo.getStartFlowNo());
                flowContext.setBeforeInput(invocation.getArguments()[0]);
                flow.start(false, flowContext);
                return flowContext.getResult();
            } else if (driveInfo != null) {
                IFlowEngine flowEngine = SpringBeanUtil.getBean(IFlowEngine.class);
                IFlow flow = flowEngine.getFlow(driveInfo.getDriveFlowName());
                String beanMethod = this.beanName + "#" + invocation.getMethod().getName();
                FlowInstance flowContext = new FlowInstance();
                flowContext.setExeBeanMethod(beanMethod);
                flowContext.setFlowId(driveInfo.getDriveFlowId());
                flowContext.setFlowNo(driveInfo.getDriveFlowNo());
                flowContext.setBeforeInput(invocation.getArguments()[0]);
                // The drive flow number is passed both as the first argument of drive and on the
                // context.
                flow.drive(driveInfo.getDriveFlowNo(), flowContext);
                return flowContext.getResult();
            } else {
                return invocation.getMethod().invoke(proxyOrg, invocation.getArguments());
            }
        }
    }
}
