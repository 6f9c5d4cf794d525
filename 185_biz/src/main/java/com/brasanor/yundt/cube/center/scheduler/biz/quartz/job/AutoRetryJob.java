/*
 * Quartz job that, on each cron firing, reads ids from the trigger key and hands a retry request
 * to RetryTaskExecutor. The trigger name holds a comma-separated list whose second element is the
 * task instance id, and the trigger group holds a shard id. When the two ids are equal, the shard
 * id is cleared. Any failure is logged and swallowed, so Quartz never receives an exception from
 * this job.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.quartz.job;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.scheduler.biz.task.RetryTaskExecutor;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.RetryVo;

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
 * 自动失败重试任务
 */
@Component
public class AutoRetryJob implements Job {

    private static final Logger logger = LoggerFactory.getLogger(AutoRetryJob.class);

    @Resource
    RetryTaskExecutor retryTaskExecutor;

    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        try {
            JobInfo jobInfo = getJobInfo(context);
            logger.info("任务定时触发 | " + JSON.toJSONString(jobInfo));

            String jobName = jobInfo.getJobName();
            // A name with fewer than two comma-separated parts throws
            // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException;
            // both are caught and logged below.
            String[] ids = jobName.split(",");
            Long taskInstId = Long.valueOf(ids[1]);
            Long taskInstShardId = Long.valueOf(jobInfo.getJobGroup());
            // Example: name "x,42" with group "42" gives instance id 42 and a null shard id, while
            // group "7" keeps shard id 7.
            if (taskInstId.equals(taskInstShardId)) {
                taskInstShardId = null;
            }
            RetryVo retryVo = new RetryVo(jobInfo.getInstanceName(), taskInstId, taskInstShardId, 1);
            this.retryTaskExecutor.execute(retryVo);
        } catch (Exception e) {
            logger.error("定时触发任务失败", e);
        }
    }

    private JobInfo getJobInfo(JobExecutionContext context) throws SchedulerException {
        JobInfo jobInfo = new JobInfo();
        // The cast assumes a CronTrigger; any other trigger type throws ClassCastException, which
        // execute logs.
        CronTrigger trigger = (CronTrigger) context.getTrigger();
        jobInfo.setJobName(trigger.getKey().getName());
        jobInfo.setJobGroup(trigger.getKey().getGroup());
        jobInfo.setInstanceName(context.getScheduler().getSchedulerName());
        return jobInfo;
    }
}
