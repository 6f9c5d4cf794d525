/*
 * Quartz job that runs a scheduled task when its cron trigger fires, taking the task id from the
 * trigger name and the batch id from the trigger group. It collects trigger and scheduler details
 * into a JobInfo, logs them as JSON, then calls the cubeSchedulerTaskExecutor bean with the
 * scheduler name as the instance name. Any failure is logged and not rethrown to Quartz.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.quartz.job;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.scheduler.biz.task.TaskExecutor;

import javax.annotation.Resource;

import org.quartz.CronTrigger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.SchedulerException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 公共触发任务
 */
@Component
public class CommonSingleJob implements Job {

    private static final Logger logger = LoggerFactory.getLogger(CommonSingleJob.class);

    @Resource(name = "cubeSchedulerTaskExecutor")
    private TaskExecutor taskExecutor;

    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        try {
            JobInfo jobInfo = getJobInfo(context);
            logger.info("任务定时触发 | " + JSON.toJSONString(jobInfo));
            // Name and group must both be numeric text. For example, name "15" and group "300" run
            // task 15 in batch 300, while a non-numeric value throws NumberFormatException, which
            // the catch below logs.
            Long taskId = Long.valueOf(jobInfo.getJobName());
            Long taskBatchId = Long.valueOf(jobInfo.getJobGroup());

            this.taskExecutor.execute(taskId, jobInfo.getInstanceName(), taskBatchId, null);
        } catch (Exception e) {
            logger.error("定时触发任务失败", e);
        }
    }

    /**
     * Besides the fields execute uses, this also gathers the cron expression, job class name and
     * scheduler instance id, which only appear in the JSON log line.
     */
    private JobInfo getJobInfo(JobExecutionContext context) throws SchedulerException {
        JobInfo jobInfo = new JobInfo();
        CronTrigger trigger = (CronTrigger) context.getTrigger();
        jobInfo.setCronExpression(trigger.getCronExpression());
        jobInfo.setJobName(trigger.getKey().getName());
        jobInfo.setJobGroup(trigger.getKey().getGroup());
        jobInfo.setClassName(context.getJobDetail().getJobClass().getSimpleName());
        jobInfo.setInstanceId(context.getScheduler().getSchedulerInstanceId());
        jobInfo.setInstanceName(context.getScheduler().getSchedulerName());
        return jobInfo;
    }

}
