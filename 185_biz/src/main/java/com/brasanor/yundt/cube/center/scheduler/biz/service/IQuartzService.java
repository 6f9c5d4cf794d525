package com.brasanor.yundt.cube.center.scheduler.biz.service;

import com.brasanor.yundt.cube.center.scheduler.biz.quartz.job.JobInfo;

import java.util.List;

import org.quartz.SchedulerMetaData;

/**
 * Scheduling operations on the Quartz scheduler. A job is addressed by its name and group pair.
 * That same pair must be passed to pause, resume, delete, reschedule and execJobNow. The cron
 * expression is given when a job is scheduled or rescheduled. shutdown can either wait for running
 * jobs to finish or stop without waiting.
 */
public interface IQuartzService {

    /**
     * 新增调度Job
     *
     * @param taskName       taskName
     * @param taskGroup      taskGroup
     * @param cronExpression cron表达式
     */
    void scheduleJob(String taskName, String taskGroup, String cronExpression);

    /**
     * 新增调度Job
     *
     * @param taskName       taskName
     * @param taskGroup      taskGroup
     * @param cronExpression cron表达式
     * @param cls            Job类
     */
    void scheduleJob(String taskName, String taskGroup, String cronExpression, Class cls);

    /**
     * 暂停指定的Job
     *
     * @param jobName  任务名称
     * @param jobGroup 任务分组
     */
    void pauseJob(String jobName, String jobGroup);

    /**
     * 重新开始指定的Job
     *
     * @param jobName  任务名称
     * @param jobGroup 任务分组
     */
    void resumeJob(String jobName, String jobGroup);

    /**
     * 删除指定的Job
     *
     * @param jobName  任务名称
     * @param jobGroup 任务分组
     */
    void deleteJob(String jobName, String jobGroup);

    /**
     * 重新调度指定的Job
     *
     * @param jobName        任务名称
     * @param jobGroup       任务分组
     * @param cronExpression cron表达式
     */
    void rescheduleJob(String jobName, String jobGroup, String cronExpression);

    /**
     * 立即执行job
     *
     * @param jobName  任务名称
     * @param jobGroup 任务分组
     */
    void execJobNow(String jobName, String jobGroup);

    /**
     * 获取Scheduler原数据
     *
     * @return SchedulerMetaData
     */
    SchedulerMetaData getMetaData();

    /**
     * 获取所有计划中的任务列表
     *
     * @return 所有计划中的qrtz任务列表
     */
    List<JobInfo> getAllJobList();

    /**
     * 获取所有正在运行的任务列表
     *
     * @return 获取所有正在运行的qrtz任务列表
     */
    List<JobInfo> getRunningJobList();

    /**
     * 启动所有定时任务
     */
    void startAllJob();

    /**
     * 关闭所有定时任务
     *
     * @param waitForJobsToComplete 是否等待任务执行结束
     */
    void shutdown(boolean waitForJobsToComplete);
}
