/*
 * Single-method hook that returns a value for a field, given the current property value, the input
 * and output objects with their classes, and the source and target action nodes.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;

import java.lang.reflect.Field;

/**
 * 参数映射适配器
 *
 */
public interface IParamAdapter {

	Object paramAdapter(Object propertyValue, Field field, Object input, Object outPut, ActionNode fromNote, ActionNode toNote, Class<?> inputClass,
		Class<?> outPutClass);
}
