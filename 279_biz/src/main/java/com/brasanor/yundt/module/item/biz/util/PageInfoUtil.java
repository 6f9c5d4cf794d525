/*
 * Tells whether a PageHelper PageInfo result holds any records.
 */
package com.brasanor.yundt.module.item.biz.util;

import com.github.pagehelper.PageInfo;

import org.apache.commons.collections.CollectionUtils;

public class PageInfoUtil {
	
	/**
	 * <p>方法说明：判断PageInfo记录信息是否不为空</p>
	 * <p>Title: isNotEmpty</p>
	 * @param infos
	 * @return boolean
	 */
	public static <T> boolean isNotEmpty(PageInfo<T> infos){
		// Short-circuits on a null PageInfo; a null or empty record list also gives false.
		return null!=infos&&CollectionUtils.isNotEmpty(infos.getList());
	}
}
