/*
 * Fetches task batch instance rows by task batch id, using a query object that has only that id
 * set.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.das;

import com.brasanor.yundt.cube.center.scheduler.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskBatchInstEo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * das
 */
@Service
public class TaskBatchInstDas extends AbstractBaseDas<TaskBatchInstEo, String> {
    public List<TaskBatchInstEo> selectByTaskBatchId(Long taskBatchId){
        TaskBatchInstEo queryEo = new TaskBatchInstEo();
        queryEo.setTaskBatchId(taskBatchId);
        // The inherited select's list is returned unchanged, with no emptiness check and no
        // first-row pick.
        return this.select(queryEo);
    }
}
