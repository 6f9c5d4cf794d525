/*
 * Reads the task instances of one task batch instance, optionally narrowed to a set of task ids.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.scheduler.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * das
 */
@Repository
public class TaskInstDas extends AbstractBaseDas<TaskInstEo, String> {
    /**
     * taskBatchInstId 和 task查询
     * @param taskBatchInstId
     * @param taskIdList
     * @return
     */
    public List<TaskInstEo> selectByTaskIds(Long taskBatchInstId, List<Long> taskIdList){
        TaskInstEo queryEo = new TaskInstEo();
        queryEo.setTaskBatchInstId(taskBatchInstId);

        // With a null or empty id list no filter is added, so the query covers the batch instance
        // alone instead of returning nothing as TaskDas does.
        if(CollectionUtils.isNotEmpty(taskIdList)){
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            // Ids are joined by commas, e.g. [4, 8] gives "4,8", as an IN filter on task_id.
            sqlFilterList.add(SqlFilter.in("task_id", StringUtils.join(taskIdList, ",")));
            queryEo.setSqlFilters(sqlFilterList);
        }
        return this.select(queryEo);
    }
}
