/*
 * Maps rows of sc_task_inst to an entity. Each field names its column through @Column, and the
 * getters and setters pass values through without checks.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 *  任务实例表实体对象
 */
@Table(name = "sc_task_inst")
public class TaskInstEo extends CubeBaseEo {

    /**
     * 任务批次实例id
     */
    @Column(name = "task_batch_inst_id")
    private Long taskBatchInstId;

    /**
     * 任务id
     */
    @Column(name = "task_id")
    private Long taskId;

    /**
     * 状态（执行中、成功、失败、异常）
     */
    @Column(name = "status")
    private String status;

    /**
     * 失败原因
     */
    @Column(name = "fail_reason")
    private String failReason;

    /**
     * Links the instance to its batch instance by id only; no object reference is held, so loading
     * the batch instance is up to the caller.
     */
    public void setTaskBatchInstId(Long taskBatchInstId) {
        this.taskBatchInstId = taskBatchInstId;
    }

    public Long getTaskBatchInstId() {
        return taskBatchInstId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskId() {
        return taskId;
    }

    /**
     * Status is stored as given; nothing here restricts it to the states named in the field
     * comment.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getFailReason() {
        return failReason;
    }
}
