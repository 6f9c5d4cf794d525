/*
 * Maps one row of sc_task_relation, an edge within a batch from a predecessor task id to a task
 * id, plus a task type. Both ids are plain Long columns, so the graph of tasks is rebuilt by
 * querying these rows. Nothing here rejects a relation whose predecessor equals its own task or
 * that would form a cycle.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 *  任务关联关系表实体对象
 */
@Table(name = "sc_task_relation")
public class StdTaskRelationEo extends CubeBaseEo {


    /**
     * 任务批次id
     */
    @Column(name = "task_batch_id")
    private Long taskBatchId;

    /**
     * 前置任务id
     */
    @Column(name = "pre_task_id")
    private Long preTaskId;

    /**
     * 任务id
     */
    @Column(name = "task_id")
    private Long taskId;

    /**
     * 任务类型（定时任务、事件任务）
     */
    @Column(name = "task_type")
    private String taskType;

    /**
     * 设置 任务批次id
     */
    public void setTaskBatchId(Long taskBatchId) {
        this.taskBatchId = taskBatchId;
    }
    /**
     * 获取 任务批次id
     */
    public Long getTaskBatchId() {
        return taskBatchId;
    }
    /**
     * 设置 前置任务id
     */
    public void setPreTaskId(Long preTaskId) {
        this.preTaskId = preTaskId;
    }
    /**
     * 获取 前置任务id
     */
    public Long getPreTaskId() {
        return preTaskId;
    }
    /**
     * 设置 任务id
     */
    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
    /**
     * 获取 任务id
     */
    public Long getTaskId() {
        return taskId;
    }
    /**
     * 设置 任务类型（定时任务、事件任务）
     */
    public void setTaskType(String taskType) {
        // taskType is unvalidated text; the timed and event kinds listed on the field are not
        // enforced, and null is accepted.
        this.taskType = taskType;
    }
    /**
     * 获取 任务类型（定时任务、事件任务）
     */
    public String getTaskType() {
        return taskType;
    }

}
