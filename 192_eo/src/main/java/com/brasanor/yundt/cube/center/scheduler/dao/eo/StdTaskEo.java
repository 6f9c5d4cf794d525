/*
 * Maps one row of sc_task, the definition of a schedulable task: its identity, the batch and
 * business it belongs to by id, how it is scheduled and sharded, and its retry, sleep and
 * multi-instance settings. All thirteen fields bind to columns through @Column, and every accessor
 * reads or writes its field directly, with no validation or defaults. Shard rows and retry logs in
 * this package point back to a task through their task_id columns.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 *  任务管理表实体对象
 */
@Table(name = "sc_task")
public class StdTaskEo extends CubeBaseEo {


    /**
     * 任务编码
     */
    @Column(name = "task_code")
    private String taskCode;

    /**
     * 任务批次id
     */
    @Column(name = "task_batch_id")
    private Long taskBatchId;

    /**
     * 业务Id
     */
    @Column(name = "app_biz_id")
    private Long appBizId;

    /**
     * 任务名称
     */
    @Column(name = "task_name")
    private String taskName;

    /**
     * 任务描述
     */
    @Column(name = "task_desc")
    private String taskDesc;

    /**
     * 分片类型
     */
    @Column(name = "shard_type")
    private String shardType;

    /**
     * 调度定义
     */
    @Column(name = "schedule_expression")
    private String scheduleExpression;

    /**
     * 任务参数
     */
    @Column(name = "params")
    private String params;

    /**
     * 状态：启用、停用、暂停
     */
    @Column(name = "status")
    private String status;
    
    /**
     * 是否重试
     */
    @Column(name = "is_retry")
    private Boolean isRetry;
    
    /**
     * 重试次数
     */
    @Column(name = "retry_num")
    private Integer retryNum;
    
    /**
     * sleep时间 单位：ms
     */
    @Column(name = "sleep_time")
    private Integer sleepTime;
    
    
    /**
     * 是否多实例
     */
    @Column(name = "is_multiple")
    private Boolean isMultiple;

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
     * 设置 业务Id
     */
    public void setAppBizId(Long appBizId) {
        this.appBizId = appBizId;
    }
    /**
     * 获取 业务Id
     */
    public Long getAppBizId() {
        return appBizId;
    }
    /**
     * 设置 任务名称
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
    /**
     * 获取 任务名称
     */
    public String getTaskName() {
        return taskName;
    }
    /**
     * 设置 任务描述
     */
    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }
    /**
     * 获取 任务描述
     */
    public String getTaskDesc() {
        return taskDesc;
    }
    /**
     * 设置 分片类型
     */
    public void setShardType(String shardType) {
        this.shardType = shardType;
    }
    /**
     * 获取 分片类型
     */
    public String getShardType() {
        return shardType;
    }
    /**
     * 设置 调度定义
     */
    public void setScheduleExpression(String scheduleExpression) {
        // The expression is kept as an uninterpreted string; nothing here parses it, so a
        // malformed value only shows up in whatever code later reads it.
        this.scheduleExpression = scheduleExpression;
    }
    /**
     * 获取 调度定义
     */
    public String getScheduleExpression() {
        return scheduleExpression;
    }
    /**
     * 设置 任务参数
     */
    public void setParams(String params) {
        // params is a single opaque string column; any structure inside it is up to the code that
        // writes and reads it.
        this.params = params;
    }
    /**
     * 获取 任务参数
     */
    public String getParams() {
        return params;
    }
    /**
     * 设置 状态：启用、停用、暂停
     */
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * 获取 状态：启用、停用、暂停
     */
    public String getStatus() {
        return status;
    }
	public String getTaskCode() {
		return taskCode;
	}
	public void setTaskCode(String taskCode) {
		this.taskCode = taskCode;
	}
	/**
	 * isRetry is a boxed Boolean and can be null; using it directly in an if test unboxes it and
	 * throws NullPointerException, so null has to be handled explicitly.
	 */
	public Boolean getIsRetry() {
		return isRetry;
	}
	public void setIsRetry(Boolean isRetry) {
		this.isRetry = isRetry;
	}
	public Integer getRetryNum() {
		return retryNum;
	}
	/**
	 * retryNum is independent of isRetry here: setting one neither changes nor checks the other,
	 * and null is allowed.
	 */
	public void setRetryNum(Integer retryNum) {
		this.retryNum = retryNum;
	}
	/**
	 * sleepTime is an Integer count of milliseconds, so 1500 means a pause of 1.5 seconds and the
	 * largest value, 2147483647, is about 24.8 days.
	 */
	public Integer getSleepTime() {
		return sleepTime;
	}
	public void setSleepTime(Integer sleepTime) {
		this.sleepTime = sleepTime;
	}
	public Boolean getIsMultiple() {
		return isMultiple;
	}
	public void setIsMultiple(Boolean isMultiple) {
		this.isMultiple = isMultiple;
	}

}
