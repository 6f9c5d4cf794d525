/*
 * Null-tolerant checks on whether a PageHelper page holds any rows; each of the two methods is the
 * exact negation of the other.
 */
package com.brasanor.yundt.module.bitem.biz.util;

import com.github.pagehelper.PageInfo;

import org.apache.commons.collections.CollectionUtils;

public class PageInfoUtil {

    /**
     * <p>是否有结果</p>
     */
    public static <T> boolean isNotEmpty(PageInfo<T> pageInfo) {
        // A null page, a null list or an empty list all count as no result.
        return null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList());
    }

    /**
     * <p>是否无结果</p>
     */
    public static <T> boolean isEmpty(PageInfo<T> pageInfo) {
        return null == pageInfo || CollectionUtils.isEmpty(pageInfo.getList());
    }
}
