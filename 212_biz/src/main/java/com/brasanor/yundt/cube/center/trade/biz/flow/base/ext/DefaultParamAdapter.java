/*
 * Builds the next action's input object from the previous action's input and output, then writes
 * the flow entity into a given field of it. It reuses an existing object when its class equals, or
 * is assignable to, the required input class. Otherwise it creates a new one and fills it with
 * Spring BeanUtils. Assignability results are cached per class pair in a concurrent map.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.ext;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IParamAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 默认的参数适配器
 *
 */
@Service("defaultParamAdapter")
public class DefaultParamAdapter implements IParamAdapter {
	/**
	 * 日志记录器
	 */
	private final static Logger logger = LoggerFactory.getLogger(DefaultParamAdapter.class);

	/**
	 * Cache keyed as fromName_to_targetName, so java.util.ArrayList_to_java.util.List maps to
	 * true; entries are never removed.
	 */
	private Map<String,Boolean> subClassMap = new ConcurrentHashMap<String,Boolean>();
	/**
	 * @param result
	 *            适配的参数
	 * @param entity
	 *            适配的存储实体
	 * @param field
	 *            本次执行的字段
	 * @return 返回参数
	 */
	private Object setInputParamEntity(Object result, Object entity, Field field) {

		try {
			// entityField must be a field of result's class that reflection may write; an access
			// failure becomes a BizException.
			field.set(result, entity);
		} catch (IllegalAccessException e) {
			logger.error("设置entity失败", e);
			throw new BizException("设置entity失败");
		}
		return result;
	}

	private boolean isSubClass(Class<?> fromClass,Class<?> targetClass) {
		String key = fromClass.getName()+"_to_"+ targetClass.getName();
		Boolean isSubClass = subClassMap.get(key);
		if(isSubClass!= null ) {
			return isSubClass.booleanValue();
		}


		try {
			// asSubclass throws ClassCastException when fromClass is not assignable; that negative
			// result is logged once and then cached.
			fromClass.asSubclass(targetClass);
			subClassMap.put(key, true);
			return true;
		}catch (Exception e) {
			logger.error("无法强制转换{}_to_{}",fromClass.getName(),targetClass.getName());
			subClassMap.put(key, false);
			return false;
		}
	}

	/**
	 * 1.输入参数类型与目标参数相符时直接使用输入参数 2.否则返回参数类型与目标参数相符时使用返回参数
	 * 3.否则新建目标参数，依次将输入参数、返回参数的值拷到目标参数上
	 *
	 */
	@Override
	public Object paramAdapter(Object entity, Field entityField, Object beforeInputParam, Object beforeOutPutParam,
			ActionNode beforeNode, ActionNode nextActionNode, Class<?> inputClass, Class<?> outPutClass) {
		// 参数转换
		if (beforeInputParam.getClass() == inputClass || isSubClass(beforeInputParam.getClass(),inputClass)) {
			// beforeInputParam must be non-null; a reused object is changed in place, with its
			// entity field overwritten.
			return this.setInputParamEntity(beforeInputParam, entity, entityField);
		}
		if (beforeOutPutParam != null && (beforeOutPutParam.getClass() == inputClass ||isSubClass(beforeOutPutParam.getClass(),inputClass))) {
			return this.setInputParamEntity(beforeOutPutParam, entity, entityField);
		}

		Object outPut = null;
		try {
			// inputClass needs an accessible no-arg constructor; failure is logged and ends in the
			// BizException below.
			outPut = inputClass.newInstance();

			// Output properties are copied second, so they win over input properties of the same
			// name.
			BeanUtils.copyProperties(beforeInputParam, outPut);

			if (beforeOutPutParam != null) {
				BeanUtils.copyProperties(beforeOutPutParam, outPut);

			}
			return this.setInputParamEntity(outPut, entity, entityField);

		} catch (InstantiationException e) {
			logger.error("参数适配出错", e);
		} catch (IllegalAccessException e) {
			logger.error("参数适配出错", e);
		}
		throw new BizException("无法适配参数");
	}
}
