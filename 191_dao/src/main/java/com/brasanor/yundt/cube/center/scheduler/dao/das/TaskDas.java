/*
 * Loads tasks by a list of ids or by a list of app_biz_id values, each built as an IN filter on an
 * otherwise blank query object.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.scheduler.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * das
 */
@Repository
public class TaskDas extends AbstractBaseDas<TaskEo, String> {
    public List<TaskEo> selectByIds(List<Long> idList){
        // An empty or null list returns a new empty list at once, so no query runs and no empty IN
        // filter is ever built.
        if(CollectionUtils.isEmpty(idList)){
            return Lists.newArrayList();
        }
        TaskEo eo = new TaskEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // The ids are joined with commas, so [3, 7, 9] becomes the filter value "3,7,9" on column
        // id.
        sqlFilterList.add(SqlFilter.in("id", StringUtils.join(idList, ",")));
        eo.setSqlFilters(sqlFilterList);

        return this.select(eo);
    }

    /**
     * 根据app_biz_id 查询
     * @param idList
     * @return
     */
    public List<TaskEo> selectByAppBizIds(List<Long> idList){
        if(CollectionUtils.isEmpty(idList)){
            return Lists.newArrayList();
        }
        TaskEo eo = new TaskEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Same shape as selectByIds, but the IN filter targets app_biz_id, e.g. [12, 15] gives
        // "12,15".
        sqlFilterList.add(SqlFilter.in("app_biz_id", StringUtils.join(idList, ",")));
        eo.setSqlFilters(sqlFilterList);

        return this.select(eo);
    }
}
