/*
 * Reports whether a PageHelper PageInfo is non-null and holds a non-empty list; a null page or a
 * null or empty list gives false.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.util;

import com.github.pagehelper.PageInfo;

import org.apache.commons.collections.CollectionUtils;

public class PageInfoUtil {

    public static <T> boolean isNotEmpty(PageInfo<T> pageInfoInstance){

        boolean result = true;

        if(null == pageInfoInstance || CollectionUtils.isEmpty(pageInfoInstance.getList())){
            result = false;
        }
        return result;
    }

}
