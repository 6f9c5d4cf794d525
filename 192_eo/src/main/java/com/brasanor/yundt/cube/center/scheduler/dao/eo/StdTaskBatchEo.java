/*
 * Maps one row of sc_task_batch, a named batch with a code, a description and a status, to a bean
 * whose accessors read and write their fields directly. Tasks, batch instances and task relations
 * in this package refer to a batch by its id through their own task_batch_id columns.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 *  任务批次管理表实体对象
 */
@Table(name = "sc_task_batch")
public class StdTaskBatchEo extends CubeBaseEo {


    /**
     * 任务编码
     */
    @Column(name = "task_batch_code")
    private String taskBatchCode;

    /**
     * 任务名称
     */
    @Column(name = "task_batch_name")
    private String taskBatchName;

    /**
     * 任务描述
     */
    @Column(name = "task_batch_desc")
    private String taskBatchDesc;

    /**
     * 状态：启用、停用、暂停
     */
    @Column(name = "status")
    private String status;

    /**
     * 获取 任务编码
     */
    public String getTaskBatchCode() {
		return taskBatchCode;
	}
    /**
     * The code is stored as given; nothing in this class checks that it is non-empty or unique.
     */
    public void setTaskBatchCode(String taskBatchCode) {
		this.taskBatchCode = taskBatchCode;
	}

	/**
     * 设置 任务名称
     */
    public void setTaskBatchName(String taskBatchName) {
        this.taskBatchName = taskBatchName;
    }
    /**
     * 获取 任务名称
     */
    public String getTaskBatchName() {
        return taskBatchName;
    }
    /**
     * 设置 任务描述
     */
    public void setTaskBatchDesc(String taskBatchDesc) {
        this.taskBatchDesc = taskBatchDesc;
    }
    /**
     * 获取 任务描述
     */
    public String getTaskBatchDesc() {
        return taskBatchDesc;
    }
    /**
     * 设置 状态：启用、停用、暂停
     */
    public void setStatus(String status) {
        // Any string or null is accepted; the three states listed on the field are not enforced
        // here.
        this.status = status;
    }
    /**
     * 获取 状态：启用、停用、暂停
     */
    public String getStatus() {
        return status;
    }

}
