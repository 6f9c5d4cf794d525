/*
 * Copies a PageHelper PageInfo into a new PageInfo with a different element type. Paging fields
 * are copied by property name, and each list element is converted into targetClz. A null source
 * gives a new, empty PageInfo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;

public class PageInfoConvert {

    public static <S, T> PageInfo<T> convert(PageInfo<S> source, Class<T> targetClz){
        PageInfo<T> target = new PageInfo();
        if (source != null) {
            // "list" is skipped because its elements are of the source type; they are converted
            // separately below.
            BeanUtils.copyProperties(source, target, new String[]{"list"});
            // A null or empty source list leaves the target's list as the no-argument constructor
            // set it.
            if(CollectionUtils.isNotEmpty(source.getList())){
                List<T> resultList = Lists.newArrayList();
                CubeBeanUtils.copyCollection(resultList, source.getList(), targetClz);
                target.setList(resultList);
            }
        }
        return target;
    }
}
