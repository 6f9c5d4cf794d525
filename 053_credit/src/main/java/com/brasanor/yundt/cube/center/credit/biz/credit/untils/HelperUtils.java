/*
 * Prepares an entity for paged list searches: it copies request fields onto the entity, adds name
 * and creation-time filters, and sorts the newest records first.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.untils;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * FileName: HelperUtils
 */

@Service
public class HelperUtils<T extends BaseEo,P> {

    public void setBaseSearch(P searchReqDto, String name, String startTime, String endTime,  List<SqlFilter> sqlFilterList, T eo) {
        // "name" is excluded from the copy because it is matched below as a contains filter
        // instead of as an exact value.
        BeanUtils.copyProperties(searchReqDto, eo, new String[]{"name"});
        if (StringUtils.isNotEmpty(name)) {
            sqlFilterList.add(SqlFilter.like("name","%" + name + "%"));
        }
        // The time range is applied only when both bounds are given; a single bound is ignored.
        if (StringUtils.isNotEmpty(startTime) && StringUtils.isNotEmpty(endTime)) {
            sqlFilterList.add(SqlFilter.ge("create_time",startTime));
            sqlFilterList.add(SqlFilter.le("create_time",endTime));
        }
        // The caller's list is extended in place and then attached, so any filters it already held
        // are kept.
        eo.setSqlFilters(sqlFilterList);
        eo.setOrderByDesc("create_time");
    }

}
