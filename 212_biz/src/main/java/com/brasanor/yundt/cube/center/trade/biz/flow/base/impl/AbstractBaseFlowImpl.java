/*
 * Runs a configured flow. Nodes are registered by name and by bean method, and start, createStart,
 * both drive variants and execAction all lead into one loop. The loop runs a node's task, applies
 * status transitions to the entity, saves the entity through the status adapter and moves to the
 * successor. The entry points that take or generate a flow number hold the flow lock on that
 * number for the whole run. The loop ends when there is no successor, when the instance is marked
 * stopped, or when the successor is a sub-flow node. A sub-flow is started or driven as a child
 * instance before the loop returns.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowListener;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowStatusAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowStatusEntity;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowLockService;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.StatusFlowInstanceInfo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.Task;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.exception.FlowException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.mq.vo.ExeCommandVo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public abstract class AbstractBaseFlowImpl extends AbstractBaseActionImpl implements IFlow {

	private static final Logger logger = LoggerFactory.getLogger(AbstractBaseFlowImpl.class);

	/**
	 * Nodes by configured name. getActionNote reads from this map, and an empty name maps to the
	 * key "default".
	 */
	Map<String, ActionNode> actionNodeMap = new HashMap<String, ActionNode>();
	/**
	 * Nodes by bean method. drive(flowNo, instance) uses it to find the node for the instance's
	 * executing method.
	 */
	Map<String, ActionNode> driveMethodNodeMap = new HashMap<String, ActionNode>();

	@Autowired
	protected ITradeService tradeService;
	@Resource
    protected ICacheService cacheService;
	
	/**
	 * Used to look up a sub-flow by name when the loop reaches a flow action node.
	 */
	protected IFlowEngine flowFactory;

	private ActionNode startActionNote;

	//流数信息
	protected FlowNode flowNode;
	
	protected FlowStatusAdapter flowStatusAdapter;

	protected List<FlowListener> flowListeners;

	//流程加锁服务
	protected IFlowLockService flowLockService;

	/**
	 * Makes clear idempotent: a second call returns at once.
	 */
	protected boolean ifClear = false;

	@Override
	public void clear() {
		if (ifClear) {
			return;
		}
		ifClear = true;
		flowNode.clear();
		flowNode = null;
		startActionNote = null;
		if (!CollectionUtils.isEmpty(flowListeners)) {
			flowListeners.clear();
		}
		flowListeners = null;
		actionNodeMap.clear();
	}

	
	@Override
	public FlowStatusAdapter getFlowStatusAdapter() {
		return flowStatusAdapter;
	}
	
	public void setFlowStatusAdapter(FlowStatusAdapter flowStatusAdapter) {
		this.flowStatusAdapter = flowStatusAdapter;
	}

	@Override
	public void setFlowNode(FlowNode flowNode) {
		this.flowNode = flowNode;
	}

	@Override
	public void drive(FlowInstance flowInstance, ActionNode driveNode) {
		// Sets the node as current before running, because the task reads the current node from
		// the instance.
		flowInstance.setActionNode(driveNode);
		execAction(flowInstance, driveNode);
	}

	@Override
	public void drive(String flowNo, String actionName, FlowInstance flowInstance) {
		// Holds the lock across loading, status validation and the whole run. The finally block
		// releases it even when a step throws.
		Mutex mutex = flowLockService.lock(flowNo);
		try {
			FlowStatusEntity flowStatusEntity = flowStatusAdapter.getFlowStatusEntity(this.getFlowName(), flowNo);
			flowInstance.setFlowNo(flowNo);
			flowInstance.setEntityField(flowStatusAdapter.getEntityField());
			flowInstance.setEntityEo(flowStatusEntity.getEntity());
			ActionNode nextActionNote = flowNode.getActionNode(actionName);
			// The entity's current status must allow the named node before anything runs.
			flowStatusEntity.validStatus(this.getFlowName(), nextActionNote);
			this.drive(flowInstance, nextActionNote);
		} finally {
			flowLockService.unlock(mutex);
		}
	}

	@Override
	public void drive(String flowNo, FlowInstance flowInstance) {
		Mutex mutex = flowLockService.lock(flowNo);
		try {
			FlowStatusEntity flowStatusEntity = flowStatusAdapter.getFlowStatusEntity(this.getFlowName(), flowNo);
			flowInstance.setEntityEo(flowStatusEntity.getEntity());
			flowInstance.setEntityField(flowStatusAdapter.getEntityField());
			flowInstance.setFlow(this);
			String exeBeanMethod = flowInstance.getExeBeanMethod();
			// The node is chosen by the bean method the caller is executing. An unknown method
			// throws BizException before any task runs.
			ActionNode driveNode = driveMethodNodeMap.get(exeBeanMethod);
			if (driveNode == null) {
				throw new BizException("flow[" + getFlowName() + "]beanMethod[" + exeBeanMethod + "]找不到driveNode,请检查配置xml配置信息");
			}
			flowStatusEntity.validStatus(this.getFlowName(), driveNode);
			drive(flowInstance, driveNode);
		} finally {
			flowLockService.unlock(mutex);
		}
	}

	@Override
	public void rollBack(FlowInstance flowInstance, String rollBackStatus, FlowInstance context) {

	}

	@Override
	public void exeCommand(String flowNo, ExeCommandVo exeCommandVo, FlowInstance context) {

	}


	@Override
	public String getFlowName() {
		return flowNode.getName();
	}

	@Override
	public String getFlowDefName() {
		return flowNode.getFlowDefName();
	}

	@Override
	public String getFlowId() {
		return flowNode.getFlowId();
	}


	@Override
	public FlowNode getFlowNode() {
		return flowNode;
	}

	@Override
	public FlowInstance createFlow(String parentNo, FlowInstance instance) {
		instance.setFlow(this);
		// The entity starts empty, so the first task fills it from its input or output entity
		// field.
		instance.setEntityEo(null);
		instance.setEntityField(flowStatusAdapter.getEntityField());
		instance.setTenantId(instance.getTenantId());
		instance.setInstanceId(instance.getInstanceId());
		return instance;
	}

	@Override
	public void createStart(FlowInstance flowInstance) {
		execAction(flowInstance,
				startActionNote);
	}
	@Override
	public void start(Boolean isInExe, FlowInstance flowInstance) {
		// A fresh trade number becomes the flow number and is locked for the start.
		flowInstance.setFlowNo(TradeUtil.generateTradeNo());
		String flowNo = flowInstance.getFlowNo();
		Mutex mutex = flowLockService.lock(flowNo);
		try {
			flowInstance.setFlow(this);
			// Unless the call comes from inside a running flow, as a sub-flow start does, the
			// caller's executing method must be the start node's bean method.
			if (!startActionNote.getBeanMethod().equals(flowInstance.getExeBeanMethod()) && !isInExe) {
				throw new FlowException("flow[" + getFlowName() + "]开启流程方法[" + startActionNote.getBeanMethod() + "]和执行方法[" + flowInstance.getExeBeanMethod() + "]不对");
			}
			flowInstance = createFlow(flowNo, flowInstance);
			this.createStart(flowInstance);
		} finally {
			flowLockService.unlock(mutex);
		}
	}

	private void execActionNode(FlowInstance flowInstance, ActionNode actionNode) {
		flowInstance.setFlow(this);
		ActionNode nextActionNote = actionNode;
		boolean isStart = false;
		// This is an identity check. isStart is passed to every save so the adapter knows the run
		// began at the start node.
		if (actionNode == startActionNote) {
			isStart = true;
		}
		try {
			while (true) {
				if (nextActionNote == null) {
					return;
				}
				boolean isPreSave = false;
				// Keeps the node that was just run, because its status transitions are looked up
				// by result after the task has already returned the successor.
				ActionNode beforeNote = nextActionNote;
				flowInstance.setActionNode(nextActionNote);
				nextActionNote = execActionTask(nextActionNote, flowInstance);
				List<StatusNode> statusNodes = beforeNote.getNextStatusActionName(flowInstance.getExeResult());
				// Each matched status node writes its value into the entity, and then a status
				// change event is published with the previous input and output.
				if (!CollectionUtils.isEmpty(statusNodes)) {
					for (StatusNode statusNode : statusNodes) {
						statusNode.setFieldValue(flowInstance.getEntityEo());
					}
					// isPreSave limits saving to at most once per step. The save comes after
					// status changes, otherwise after the action, and otherwise on stop or
					// sub-flow hand-off.
					if (flowStatusAdapter.isStatusChangeSave()) {
						isPreSave = true;
						flowStatusAdapter.save(getFlowName(), flowInstance.getEntityEo(), isStart);
					}
					//发布一个状态变更事件
					StatusFlowInstanceInfo statusFlowInstanceInfo = new StatusFlowInstanceInfo();
					statusFlowInstanceInfo.setEntityEo(flowInstance.getEntityEo());
					statusFlowInstanceInfo.setFlowName(getFlowName());
					statusFlowInstanceInfo.setStatusNodes(statusNodes);
					statusFlowInstanceInfo.setFlowNo(flowInstance.getFlowNo());
					statusFlowInstanceInfo.setFlowContext(flowInstance);
					flowStatusAdapter.statusChangeListen(statusFlowInstanceInfo, flowInstance.getBeforeInput(),
							flowInstance.getBeforeOutput());
				}
				if (flowStatusAdapter.isActionExecSave() && !isPreSave) {
					isPreSave = true;
					flowStatusAdapter.save(getFlowName(), flowInstance.getEntityEo(), isStart);
				}
				// A stopped instance notifies flowBreak listeners and makes sure the entity is
				// saved in this step.
				if (flowInstance.getStop()) {
					if (!CollectionUtils.isEmpty(flowListeners)) {
						for (FlowListener flowListener : flowListeners) {
							flowListener.flowBreak(flowInstance);
						}
					}
					if (!isPreSave) {
						flowStatusAdapter.save(getFlowName(), flowInstance.getEntityEo(), isStart);
					}
					return;
				}
				// A sub-flow node ends this loop. The child runs on a copy of this instance with
				// its entity cleared. With no flow-number field configured it is started fresh;
				// otherwise it is driven at the configured action for the flow number read from
				// the previous output.
				if (nextActionNote instanceof FlowActionNode) {
					FlowActionNode flowActionNode = (FlowActionNode) nextActionNote;
					IFlow flow = this.flowFactory.getFlow(flowActionNode.getFlowName());
					if (flowActionNode.getFlowNoFieldName() == null) {
						FlowInstance childFlowInstance = new FlowInstance();
						// The property copy also carries over the entity, so it is cleared to let
						// the child set its own.
						BeanUtils.copyProperties(flowInstance, childFlowInstance);
						childFlowInstance.setEntityEo(null);
						flow.start(true, childFlowInstance);
					} else {
						FlowInstance childFlowInstance = new FlowInstance();
						BeanUtils.copyProperties(flowInstance, childFlowInstance);
						childFlowInstance.setEntityEo(null);
						Object flowNo = flowActionNode.getFieldValue(flowInstance.getBeforeOutput());
						// A configured flow-number field that reads null stops the run with
						// BizException.
						if (flowNo == null) {
							throw new BizException("FlowNoField=" + flowActionNode.getFlowNoFieldName() + "不能为空值");
						}
						flow.drive(flowNo.toString(), flowActionNode.getFlowActionName(), childFlowInstance);

					}
					if (!isPreSave) {
						flowStatusAdapter.save(getFlowName(), flowInstance.getEntityEo(), isStart);
					}
					return;
				}

			}

		} catch (Exception e) {
			logger.error("执行Action出现异常");
			// Listeners see every exception from the loop, including ones from a child flow, and
			// the exception is then rethrown unchanged.
			if (!CollectionUtils.isEmpty(flowListeners)) {
				for (FlowListener flowListener : flowListeners) {
					flowListener.flowException(flowInstance, e);
				}
			}
			throw e;
		}
	}

	@Override
	public void execAction(FlowInstance flowInstance, ActionNode actionNode) {
		this.execActionNode(flowInstance, actionNode);
	}

	private ActionNode execActionTask(ActionNode actionNode, FlowInstance flowInstance) {
		// The node's action must be a Task; a null action throws BizException.
		Task task = (Task) actionNode.getBaseAction();
		if (task == null) {
			throw new BizException("任务不能为空");
		}
		try {

			logger.info("[{}][{}][{}][{}][exec][start]", getFlowName(), flowInstance.getFlowNo(), actionNode.getName(),
					actionNode.getBeanMethod());
			long startTime = System.currentTimeMillis();
			// Listeners are told before each task runs.
			if (!CollectionUtils.isEmpty(flowListeners)) {
				for (FlowListener flowListener : flowListeners) {
					flowListener.flowStatusBeforeChange(flowInstance);
				}
			}
			ActionNode nextAction = task.execute(flowInstance);
			long endTime = System.currentTimeMillis();
			// Logs the elapsed milliseconds and the routing key the task produced.
			logger.info("[{}][{}][{}][{}][exec][end({})[{}]]", getFlowName(), flowInstance.getFlowNo(),
					actionNode.getName(), actionNode.getBeanMethod(), (endTime - startTime),
					flowInstance.getExeResult());
			return nextAction;

		} catch (Exception e) {
			logger.error("执行action出現异常，异常节点[" + getFlowName() + "][" + flowInstance.getFlowNo() + "][" + actionNode.getName() + "]");
			logger.error(e.getMessage(),e);
			throw e;
		}
	}

	@Override
	public void addActionNote(String noteName, ActionNode actionNode) {
		actionNodeMap.put(noteName, actionNode);
		// A non-status node whose bean method is already registered is rejected, so each bean
		// method drives at most one node.
		if (!(actionNode instanceof StatusNode)) {
			if (driveMethodNodeMap.get(actionNode.getBeanMethod()) != null) {
				throw new BizException("不允许[flow][" + flowNode.getName() + "][beanMethod][" + actionNode.getBeanMethod()
						+ "]同一个流程出现两次在drive节点当中");
			}
		}
		// Status nodes are also indexed by bean method, and a later status node overwrites an
		// earlier entry.
		driveMethodNodeMap.put(actionNode.getBeanMethod(), actionNode);
	}

	@Override
	public ActionNode getActionNote(String actionNoteName) {
		// A null or empty name resolves to the "default" entry.
		if (StringUtils.isEmpty(actionNoteName)) {
			actionNoteName = "default";
		}
		return actionNodeMap.get(actionNoteName);
	}

	@Override
	public ActionNode getStartActionNote() {
		return startActionNote;
	}

	@Override
	public void setStartActionNote(ActionNode actionNote) {
		this.startActionNote = actionNote;
	}
}
