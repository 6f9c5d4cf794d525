/*
 * Reads and removes task relation rows keyed by task batch id, task id and preceding task id,
 * using the inherited select and logicDelete.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.das;

import com.brasanor.yundt.cube.center.scheduler.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskRelationEo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * das
 */
@Service
public class TaskRelationDas extends AbstractBaseDas<TaskRelationEo, String> {
    public List<TaskRelationEo> selectByTaskBatchId(Long taskBatchId){
        TaskRelationEo queryEo = new TaskRelationEo();
        queryEo.setTaskBatchId(taskBatchId);
        // The query object holds only the batch id, and the list is passed back as given.
        return this.select(queryEo);
    }

    /**
     * 逻辑删除，根据taskbatchid
     * @param taskBatchId
     */
    public void deleteByTaskBatchId(Long taskBatchId){
        // Rows are read first and then handed one at a time to logicDelete, so N matching rows
        // mean N separate calls.
        List<TaskRelationEo> list = this.selectByTaskBatchId(taskBatchId);
        if(CollectionUtils.isNotEmpty(list)){
            for(TaskRelationEo eo : list){
                this.logicDelete(eo);
            }
        }
    }


    /**
     * 查询
     * @param taskBatchId
     * @param taskId
     * @param preTaskId
     * @return
     */
    public List<TaskRelationEo> select(Long taskBatchId, Long taskId, Long preTaskId){
        // All three fields are set from the arguments exactly as given, including nulls.
        TaskRelationEo queryEo = new TaskRelationEo();
        queryEo.setTaskBatchId(taskBatchId);
        queryEo.setTaskId(taskId);
        queryEo.setPreTaskId(preTaskId);
        return this.select(queryEo);
    }
}
