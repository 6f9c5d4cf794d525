/*
 * Looks up a single task batch by its code through the select inherited from the shared
 * data-access base class.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.das;

import com.brasanor.yundt.cube.center.scheduler.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskBatchEo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * das
 */
@Service
public class TaskBatchDas extends AbstractBaseDas<TaskBatchEo, String> {
    /**
     * 根据任务bath code 查询
     * @param taskBatchCode
     * @return
     */
    public TaskBatchEo selectByCode(String taskBatchCode){
        TaskBatchEo queryEo = new TaskBatchEo();
        queryEo.setTaskBatchCode(taskBatchCode);

        List<TaskBatchEo> list = this.select(queryEo);
        // An empty or null result gives null, so callers must check for it; if several rows share
        // the code, only the first in returned order is used.
        if(CollectionUtils.isNotEmpty(list)){
            return list.get(0);
        }else{
            return null;
        }
    }
}
