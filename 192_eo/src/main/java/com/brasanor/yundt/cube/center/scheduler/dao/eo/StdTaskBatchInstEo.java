/*
 * Maps one row of sc_task_batch_inst, recording a single run of a batch: the id of the batch it
 * belongs to, a status and a failure reason. The batch is referenced by a plain Long id, not a
 * mapped relationship, so loading the batch itself takes a separate lookup.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 *  任务批次实例表实体对象
 */
@Table(name = "sc_task_batch_inst")
public class StdTaskBatchInstEo extends CubeBaseEo {


    /**
     * 任务批次id
     */
    @Column(name = "task_batch_id")
    private Long taskBatchId;

    /**
     * 状态（执行中、成功、失败）
     */
    @Column(name = "status")
    private String status;

    /**
     * 失败原因
     */
    @Column(name = "fail_reason")
    private String failReason;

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
     * 设置 状态（执行中、成功、失败）
     */
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * 获取 状态（执行中、成功、失败）
     */
    public String getStatus() {
        return status;
    }
    /**
     * 设置 失败原因
     */
    public void setFailReason(String failReason) {
        // failReason keeps whatever text is set, including null, and setting it does not change
        // status, so the two must be updated together by the caller.
        this.failReason = failReason;
    }
    /**
     * 获取 失败原因
     */
    public String getFailReason() {
        return failReason;
    }

}
