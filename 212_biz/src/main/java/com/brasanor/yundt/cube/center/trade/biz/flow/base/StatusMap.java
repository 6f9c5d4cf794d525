/*
 * Stores one flow's status nodes by name and finds the nodes an entity currently matches by
 * reading the entity's fields through reflection. addStatusNode fills the maps, and
 * getStatusByEntity reads them.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusValue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ReflectionUtils;

public class StatusMap {
	private int size =0;
	private String flowName;
	/**
	 * Keyed by node name, so adding a node whose name is already stored replaces the earlier node.
	 */
	Map<String ,StatusNode> map =new HashMap();
	//字段map
	private Map<String,String> fieldMap =new HashMap();


	protected static Logger logger = LoggerFactory.getLogger(StatusMap.class);
	public int getSize() {
		return size;
	}

	public String getFlowName() {
		return flowName;
	}

	public void setFlowName(String flowName) {
		this.flowName = flowName;
	}

	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * Also records each status value's field name in fieldMap, using the name as both key and
	 * value.
	 */
	public void addStatusNode(StatusNode statusNode){
		map.put(statusNode.getName(),statusNode);
		for (StatusValue statusValue:statusNode.getStatusValueList()){
			fieldMap.put(statusValue.getFieldName(),statusValue.getFieldName());
		}
	}

	/**
	 * A node matches only if every status value equals the toString of the matching entity field,
	 * and a null field value fails it. For example, a value "2" matches an Integer field holding
	 * 2. A node with no status values matches any entity. If nothing matches, it logs the entity
	 * as JSON and throws BizException.
	 */
	public List<StatusNode> getStatusByEntity(String flowNo,Object entity){
		List<StatusNode> matchNodes =new ArrayList<>();
		// HashMap iteration order is unspecified, so the order of the returned nodes is
		// unspecified too.
		for (StatusNode statusNode:map.values()){
			boolean isAdd=true;
			for (StatusValue statusValue:statusNode.getStatusValueList()){
				// findField also searches superclasses; if no field has this name it returns null
				// and the next line throws NullPointerException.
				Field field = ReflectionUtils.findField(entity.getClass(), statusValue.getFieldName());
				try {
					field.setAccessible(true);
					Object object = field.get(entity);
					if (object !=null){

						if (!object.toString().equals(statusValue.getValue())){
							isAdd=false;
						}
					}else {
						isAdd=false;
					}
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
			if (isAdd){
				matchNodes.add(statusNode);
			}
		}


		 if (CollectionUtils.isEmpty(matchNodes)){
		 	//找不到
			 logger.error("单据数据为={}",JSON.toJSONString(entity));
			 throw new BizException("["+flowName+"]["+flowNo+"]找不到状态映射节点");
		 }

		 return matchNodes;
	}
}
