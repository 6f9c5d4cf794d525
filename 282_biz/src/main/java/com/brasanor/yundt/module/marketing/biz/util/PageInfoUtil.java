/*
 * Null-safe check that a PageHelper page result holds at least one row.
 */
package com.brasanor.yundt.module.marketing.biz.util;

import com.github.pagehelper.PageInfo;

import org.apache.commons.collections.CollectionUtils;

public class PageInfoUtil {
	
	/**
	 * 判断分页信息是否不为空 
	 *
	 * @param dtosPageInfo 分页信息
	 * @return 分页信息不为null且列表非空时返回true
	 */
	public static <T>boolean isNotEmpty(PageInfo<T> dtosPageInfo) {
		// A null list from getList() also yields false.
		if(null != dtosPageInfo && CollectionUtils.isNotEmpty(dtosPageInfo.getList())){
			return true;
		}
		return false;
	}

}
