/*
 * Base for services that turn values of type V into entities of type T by copying matching bean
 * properties. Single objects, lists and PageHelper pages all reach newTInstance through convert,
 * which subclasses may override.
 */
package com.brasanor.yundt.commons.service;

import com.github.pagehelper.PageInfo;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 业务基类
 */
public abstract class AbstractService<T, V> {

	private static Logger logger = LoggerFactory.getLogger(AbstractService.class);

	/**
	 * 通过VO 实例化 T
	 *
	 * @param vo
	 * @return
	 * @throws Exception
     */
	protected T newTInstance(V vo) throws Exception{
		if(vo != null){
			try {
				// Reads the first type argument of the concrete subclass's direct generic
				// superclass. If that superclass is not parameterized, or the argument is not a
				// plain class, the cast fails and the value itself is returned cast to T.
				Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
						.getActualTypeArguments()[0];
				T t = entityClass.newInstance();
				BeanUtils.copyProperties(vo, t);
				return t;
			}catch (ClassCastException ce){
				return (T)vo;
			}
			catch (Exception e){
				throw e;
			}
		}
		return null;
	}

	/**
	 * 复制PageInfo 对象
	 * @param pageV
     * @return
     */
	protected PageInfo<T> copyPage(PageInfo<V> pageV){
		PageInfo<T> pageT = new PageInfo<>();
		try {
			BeanUtils.copyProperties(pageV, pageT);
			pageT.setList(copyList(pageV.getList()));
		} catch (Exception e) {
			logger.error("",e);
		}
		return pageT;
	}

	/**
	 * 复制List<V> 对象
	 * @param listV
	 * @return
     */
	protected List<T> copyList(List<V> listV){
		List<T> tList = new ArrayList<>();
		// A failing conversion is logged and the elements converted so far are returned.
		try {
			if(listV.isEmpty()){
				return  tList;
			}
			for(V v : listV){
				T t = convert(v);
				tList.add(t);
			}
		} catch (Exception e) {
			logger.error("",e);
		}
		return tList;
	}

	public T convert(V v) throws Exception{
		return newTInstance(v);
	}
}
