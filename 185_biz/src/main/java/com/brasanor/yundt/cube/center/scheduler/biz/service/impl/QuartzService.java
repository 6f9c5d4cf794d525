/*
 * Wraps a single injected Quartz Scheduler to create, pause, resume, delete, fire and reschedule
 * cron jobs, and to list jobs and scheduler metadata. A job and its trigger always share one
 * name/group pair, so the trigger key doubles as the job's identity. Jobs store their class name
 * in the JobDataMap under one key, and the listing methods read it back through wrapScheduleJob.
 * Scheduler failures are logged and rethrown as business exceptions, while the read-only methods
 * log and return null instead.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.scheduler.biz.quartz.job.CommonSingleJob;
import com.brasanor.yundt.cube.center.scheduler.biz.quartz.job.JobInfo;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IQuartzService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerMetaData;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.matchers.GroupMatcher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuartzService implements IQuartzService {

    private static final Logger logger = LoggerFactory.getLogger(QuartzService.class);

    /**
     * JobDataMap key written when a job is created and read by wrapScheduleJob to fill JobInfo's
     * className.
     */
    private static final String CLASS_NAME_KEY = "className";

    /**
     * The one scheduler every method here acts on; startAllJob and shutdown control its whole
     * lifecycle.
     */
    @Autowired
    private Scheduler scheduler;

    @Override
    public void scheduleJob(String cron, String jobName, String jobGroup) {
        try {
            TriggerKey triggerKey = TriggerKey.triggerKey(jobName, jobGroup);
            // If a trigger under this key exists but is not a cron trigger, the cast fails and the
            // generic catch reports code 10001.
            CronTrigger cronTrigger = (CronTrigger) scheduler.getTrigger(triggerKey);
            if (null != cronTrigger) {
                throw new BusinessRuntimeException("11001", "The job already exists");
            }
            // This overload always runs CommonSingleJob and records that class name.
            JobDetail jobDetail = JobBuilder.newJob(CommonSingleJob.class).withIdentity(jobName, jobGroup).build();
            jobDetail.getJobDataMap().put(CLASS_NAME_KEY, CommonSingleJob.class.getName());
            // An invalid cron string throws while parsing and ends up as code 10001; this overload
            // keeps Quartz's default misfire policy.
            CronScheduleBuilder scheduleBuilder = CronScheduleBuilder.cronSchedule(cron);
            cronTrigger = TriggerBuilder.newTrigger().withIdentity(jobName, jobGroup).withSchedule(scheduleBuilder).build();
            logger.info("Creating the job, jobName = {}, jobGroup = {}", jobName, jobGroup);
            // A SchedulerException here, such as a schedule that would never fire or a job already
            // stored under the key, is rethrown as BizException code 500.
            scheduler.scheduleJob(jobDetail, cronTrigger);
        } catch (BusinessRuntimeException e) {
            // Business exceptions are rethrown unchanged, so the duplicate-job code 11001 is not
            // replaced by the generic 10001 below.
            logger.error(e.getMessage(), e);
            throw e;
        } catch (SchedulerException e) {
            logger.error("Failed to create the job", e);
            throw new BizException("500", "任务已过期， 操作无效");
        } catch (Exception e) {
            logger.error("Failed to create the job", e);
            throw new BusinessRuntimeException("10001", e);
        }
    }

    @Override
    public void scheduleJob(String cron, String jobName, String jobGroup, Class jobClass) {
        try {
            TriggerKey triggerKey = TriggerKey.triggerKey(jobName, jobGroup);
            CronTrigger cronTrigger = (CronTrigger) scheduler.getTrigger(triggerKey);
            if (null != cronTrigger) {
                throw new BusinessRuntimeException("11001", "The job already exists");
            }
            // jobClass is a raw Class, so any class can be passed; JobBuilder expects an
            // implementation of Quartz's Job.
            JobDetail jobDetail = JobBuilder.newJob(jobClass).withIdentity(jobName, jobGroup).build();
            // Stores jobClass's name, so listings show that name for jobs created through this
            // overload.
            jobDetail.getJobDataMap().put(CLASS_NAME_KEY, jobClass.getName());
            // With do-nothing misfire handling, fire times missed while the scheduler was down or
            // busy are skipped, and the job waits for its next scheduled time.
            CronScheduleBuilder scheduleBuilder = CronScheduleBuilder.cronSchedule(cron).withMisfireHandlingInstructionDoNothing();
            cronTrigger = TriggerBuilder.newTrigger().withIdentity(jobName, jobGroup).withSchedule(scheduleBuilder).build();
            logger.info("Creating the job, jobName = {}, jobGroup = {}", jobName, jobGroup);
            scheduler.scheduleJob(jobDetail, cronTrigger);
        } catch (BusinessRuntimeException e) {
            logger.error(e.getMessage(), e);
            throw e;
        } catch (SchedulerException e) {
            logger.error("Failed to create the job", e);
            throw new BizException("500", "任务已过期， 操作无效");
        } catch (Exception e) {
            logger.error("Failed to create the job", e);
            throw new BusinessRuntimeException("10001", e);
        }
    }


    @Override
    public void pauseJob(String jobName, String jobGroup) {
        try {
            JobKey jobKey = new JobKey(jobName, jobGroup);
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            // A missing job is ignored silently here, as in resumeJob and deleteJob.
            if (null == jobDetail) {
                return;
            }
            logger.info("Pausing the job, jobName = {}, jobGroup = {}", jobName, jobGroup);
            // Pausing the job pauses all of its triggers; resumeJob undoes it.
            scheduler.pauseJob(jobKey);
        } catch (Exception e) {
            logger.error("Failed to pause the job", e);
            throw new BusinessRuntimeException("10001", e);
        }
    }

    @Override
    public void resumeJob(String jobName, String jobGroup) {
        try {
            JobKey jobKey = new JobKey(jobName, jobGroup);
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            if (null == jobDetail) {
                return;
            }
            logger.info("Resuming the paused job, jobName = {}, jobGroup = {}", jobName, jobGroup);
            scheduler.resumeJob(jobKey);
        } catch (Exception e) {
            logger.error("Failed to resume the paused job", e);
            throw new BusinessRuntimeException("10001", e);
        }
    }

    @Override
    public void deleteJob(String jobName, String jobGroup) {
        try {
            JobKey jobKey = new JobKey(jobName, jobGroup);
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            if (null == jobDetail) {
                return;
            }
            logger.info("Deleting the job, jobName = {}, jobGroup = {}", jobName, jobGroup);
            // Quartz removes the job together with all of its triggers.
            scheduler.deleteJob(jobKey);
        } catch (Exception e) {
            logger.error("Failed to delete the job", e);
            throw new BusinessRuntimeException("10001", e);
        }
    }

    @Override
    public void execJobNow(String jobName, String jobGroup) {
        try {
            JobKey jobKey = JobKey.jobKey(jobName, jobGroup);
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            if (null == jobDetail) {
                // Unlike pause, resume and delete, firing a missing job is an error, code 11002.
                throw new BusinessRuntimeException("11002", "The job does not exist");
            }
            logger.info("Immediately execute the job, jobName = {}, jobGroup = {}", jobName, jobGroup);
            // Fires the job once right away; its cron trigger and schedule stay as they were.
            scheduler.triggerJob(jobKey);
        } catch (BusinessRuntimeException e) {
            logger.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            logger.error("Failed to execute the job immediately", e);
            throw new BusinessRuntimeException("10001", e);
        }
    }

    @Override
    public void rescheduleJob(String cron, String jobName, String jobGroup) {
        try {
            TriggerKey triggerKey = TriggerKey.triggerKey(jobName, jobGroup);
            CronTrigger trigger = (CronTrigger) scheduler.getTrigger(triggerKey);
            if (null == trigger) {
                // With no trigger under the key, this falls back to the first scheduleJob
                // overload, so the job runs CommonSingleJob with the default misfire policy.
                scheduleJob(cron, jobName, jobGroup);
                logger.info("The job does not exist, creating job, jobName = {}, jobGroup = {}, cron = {}", jobName, jobGroup, cron);
                return;
            }
            CronScheduleBuilder scheduleBuilder = CronScheduleBuilder.cronSchedule(cron).withMisfireHandlingInstructionDoNothing();
            // Rebuilding from the existing trigger keeps its job link and key; only the schedule
            // is replaced.
            trigger = trigger.getTriggerBuilder().withIdentity(triggerKey).withSchedule(scheduleBuilder).build();
            logger.info("Rescheduling the job, jobName = {}, jobGroup = {}, cron = {}", jobName, jobGroup, cron);
            scheduler.rescheduleJob(triggerKey, trigger);
        } catch (BusinessRuntimeException e) {
            logger.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            logger.error("Failed to reschedule the job", e);
            throw new BusinessRuntimeException("10001", e);
        }

    }

    @Override
    public SchedulerMetaData getMetaData() {
        SchedulerMetaData metaData = null;
        try {
            metaData = scheduler.getMetaData();
        } catch (Exception e) {
            logger.error("Failed to get metaData", e);
            // Callers get null rather than an exception when metadata cannot be read.
            return null;
        }
        return metaData;
    }

    @Override
    public List<JobInfo> getAllJobList() {
        List<JobInfo> jobList = new ArrayList<>();
        try {
            // Matches job keys in every group.
            GroupMatcher<JobKey> matcher = GroupMatcher.anyJobGroup();
            Set<JobKey> jobKeySet = scheduler.getJobKeys(matcher);
            for (JobKey jobKey : jobKeySet) {
                // One JobInfo is produced per trigger: a job with no triggers is left out, and a
                // job with two triggers appears twice.
                List<? extends Trigger> triggers = scheduler.getTriggersOfJob(jobKey);
                for (Trigger trigger : triggers) {
                    JobInfo jobInfo = new JobInfo();
                    wrapScheduleJob(jobInfo, scheduler, jobKey, trigger);
                    jobList.add(jobInfo);
                }
            }
        } catch (Exception e) {
            logger.error("Failed to get the job list", e);
            // On failure the result is null, not an empty or partial list.
            return null;
        }
        return jobList;
    }

    @Override
    public List<JobInfo> getRunningJobList() {
        List<JobInfo> jobList = null;
        try {
            // Quartz reports only the jobs executing in this scheduler instance.
            List<JobExecutionContext> executingJobList = scheduler.getCurrentlyExecutingJobs();
            jobList = new ArrayList<>(executingJobList.size());
            for (JobExecutionContext executingJob : executingJobList) {
                JobInfo jobInfo = new JobInfo();
                JobDetail jobDetail = executingJob.getJobDetail();
                JobKey jobKey = jobDetail.getKey();
                Trigger trigger = executingJob.getTrigger();
                wrapScheduleJob(jobInfo, scheduler, jobKey, trigger);
                jobList.add(jobInfo);
            }
        } catch (Exception e) {
            logger.error("Failed to get the running job list", e);
            return null;
        }
        return jobList;
    }

    @Override
    public void startAllJob() {
        try {
            logger.info("Starting the scheduler");
            // Jobs only fire once the scheduler is started; scheduling before that stores them
            // without running them.
            scheduler.start();
        } catch (Exception e) {
            logger.error("Failed to start the scheduler", e);
            throw new BusinessRuntimeException("10001", e);
        }

    }

    @Override
    public void shutdown(boolean waitForJobsToComplete) {
        try {
            logger.info("Shuting down the scheduler");
            // With waitForJobsToComplete true, the call blocks until running jobs finish.
            scheduler.shutdown(waitForJobsToComplete);
        } catch (Exception e) {
            logger.error("Failed to shut down the scheduler", e);
            throw new BusinessRuntimeException("10001", e);
        }
    }

    /**
     * Fills jobInfo from the key, the stored job detail and the trigger; errors are only logged,
     * so the caller still adds a partly filled JobInfo.
     */
    private void wrapScheduleJob(JobInfo jobInfo, Scheduler scheduler, JobKey jobKey, Trigger trigger) {
        try {
            jobInfo.setJobName(jobKey.getName());
            jobInfo.setJobGroup(jobKey.getGroup());
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            // Null for jobs whose data map has no className entry.
            String className = (String) jobDetail.getJobDataMap().get(CLASS_NAME_KEY);
            jobInfo.setClassName(className);
            Trigger.TriggerState triggerState = scheduler.getTriggerState(trigger.getKey());
            // Stored as the enum name, for example NORMAL or PAUSED.
            jobInfo.setJobStatus(triggerState.name());
            // Only cron triggers carry an expression; other trigger types leave cronExpression
            // unset.
            if (trigger instanceof CronTrigger) {
                CronTrigger cronTrigger = (CronTrigger) trigger;
                String cronExpression = cronTrigger.getCronExpression();
                jobInfo.setCronExpression(cronExpression);
            }
        } catch (Exception e) {
            logger.error("Failed to wrapScheduleJob, " + e.getMessage());
        }
    }
}
