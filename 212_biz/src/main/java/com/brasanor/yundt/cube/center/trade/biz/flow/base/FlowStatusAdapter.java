/*
 * Connects flows to business data: for a flow number it loads the status entity and the business
 * object, saves entities, collects status nodes and is told when an entity changes. The boolean
 * flags tell callers whether saving is wanted after an action or after a status change.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusNode;

public interface FlowStatusAdapter {


	FlowStatusEntity getFlowStatusEntity(String flowNo,String flowName);

	Object getEntity(String flowNo,String flowName);

	void save(String flowNo,Object entityEo,boolean isNew);


	boolean isActionExecSave();

	/**
	 * 业务是否需要保存。
	 * @return
	 */
	boolean isStatusChangeSave();


	Class<? extends BaseEo> getEntityClass();
	String getEntityField();
	String getGroupName();
	String getGroup();

	void addStatus(String flowNo,
		StatusNode statusNode);


	/**
	 * 添加重新加载的状态节点
	 * @param flowNo 操作的id
	 * @param scanStatusNode 状态节点
	 */
	void addReloadStatus(String flowNo,StatusNode scanStatusNode);

	/**
	 * Gets the entity before and after the change, so an implementation can compare the two.
	 */
	void statusChangeListen(StatusFlowInstanceInfo flowInfo,Object oldEntity,
		Object newEntity);

	void finishReload();

	void clear();
}
