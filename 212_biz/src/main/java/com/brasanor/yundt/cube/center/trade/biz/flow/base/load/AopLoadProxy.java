/*
 * Around advice for every method in a class annotated with ActionNodeComponent that turns a
 * single-argument call carrying flow start or drive info into a flow-engine run. The argument's
 * start info, drive info and current bean name are all read before any branch is chosen. Start
 * info wins when both are present, drive info is used otherwise, and any other call proceeds
 * unchanged. In the flow branches the intercepted method is not proceeded here: a fresh
 * FlowInstance is filled and handed to the named flow, and the context's result becomes the return
 * value.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.load;

import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.trade.api.flow.FlowBaseInfo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 使用spring面向方法增强方式
 */
public class AopLoadProxy {


	@Around("@within(com.brasanor.cube.enhance.flow.ActionNodeComponent)")
	public Object actionExe(ProceedingJoinPoint pjp) throws Throwable {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Object[] args = pjp.getArgs();
		// Calls with no arguments or more than one go straight through without any flow check.
		if (args == null || args.length != 1) {
			return pjp.proceed();
		} else {
			// 有且仅有一个参数
			FlowBaseInfo.FlowDriveInfo driveInfo = null;
			FlowBaseInfo.FlowStartInfo startInfo = null;
			String beanName = null;
			// Only a FlowBaseInfo argument can carry start or drive info; any other type leaves
			// both null and reaches the plain proceed at the end.
			if (args[0] instanceof FlowBaseInfo) {
				FlowBaseInfo flowBaseInfo = (FlowBaseInfo) args[0];
				driveInfo = flowBaseInfo.useAndClearDriveInfo();
				startInfo = flowBaseInfo.useAndClearStartInfo();
				beanName = flowBaseInfo.useCurrentBeanName();
			}
			if (startInfo != null) {
				IFlowEngine flowEngine = SpringBeanUtil.getBean(IFlowEngine.class);
				IFlow flow = flowEngine.getFlow(startInfo.getStartFlowName());
				// The target key is the bean name plus method name, e.g. bean "orderAction" and
				// method "pay" give "orderAction#pay".
				String beanMethod = beanName + "#" + msig.getMethod().getName();
				FlowInstance flowContext = new FlowInstance();
				flowContext.setExeBeanMethod(beanMethod);
				flowContext.setFlowId(startInfo.getStartFlowId());
				flowContext.setFlowNo(startInfo.getStartFlowNo());
				flowContext.setBeforeInput(args[0]);
				flow.start(null, flowContext);
				return flowContext.getResult();
			} else if (driveInfo != null) {
				IFlowEngine flowEngine = SpringBeanUtil.getBean(IFlowEngine.class);
				IFlow flow = flowEngine.getFlow(driveInfo.getDriveFlowName());
				String beanMethod = beanName + "#" + msig.getMethod().getName();
				FlowInstance flowContext = new FlowInstance();
				flowContext.setExeBeanMethod(beanMethod);
				flowContext.setFlowId(driveInfo.getDriveFlowId());
				flowContext.setFlowNo(driveInfo.getDriveFlowNo());
				flowContext.setBeforeInput(args[0]);
				// The drive flow number is passed both as the first argument of drive and on the
				// context.
				flow.drive(driveInfo.getDriveFlowNo(), flowContext);
				return flowContext.getResult();
			} else {
				return pjp.proceed();
			}
		}
	}
}
