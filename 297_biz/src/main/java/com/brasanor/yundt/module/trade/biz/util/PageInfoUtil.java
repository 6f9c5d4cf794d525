/*
 * True only for a non-null page whose list has at least one element; a null list counts as empty.
 */
package com.brasanor.yundt.module.trade.biz.util;

import com.github.pagehelper.PageInfo;

import org.apache.commons.collections.CollectionUtils;

public class PageInfoUtil {

    public static <T> Boolean isNotEmpty(PageInfo<T> pageInfo){
        return null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList());
    }
}
