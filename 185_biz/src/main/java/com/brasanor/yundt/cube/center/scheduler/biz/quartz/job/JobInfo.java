package com.brasanor.yundt.cube.center.scheduler.biz.quartz.job;

import lombok.Getter;
import lombok.Setter;

/**
 * 定时任务信息: 任务名为taskId, 任务组为taskBatchId (重试任务为taskInstShardId)
 */
@Getter
@Setter
public class JobInfo {

    /** 任务名 */
    private String jobName;

    /** 任务组 */
    private String jobGroup;

    /** 任务类名 */
    private String className;

    /** 触发器状态 */
    private String jobStatus;

    /** cron表达式 */
    private String cronExpression;

    /** 调度器实例id */
    private String instanceId;

    /** 调度器名称 */
    private String instanceName;
}
