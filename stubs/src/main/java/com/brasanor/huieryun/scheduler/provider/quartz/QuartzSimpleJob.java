// Stand-in for the platform class com.brasanor.huieryun.scheduler.provider.quartz.QuartzSimpleJob:
// a Quartz job that runs the ISimpleJob a subclass sets.
package com.brasanor.huieryun.scheduler.provider.quartz;

import com.brasanor.huieryun.scheduler.api.ISimpleJob;
import com.brasanor.huieryun.scheduler.api.JobContext;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public abstract class QuartzSimpleJob implements Job {

    protected ISimpleJob simpleJob;

    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        try {
            simpleJob.process(new JobContext(context.getJobDetail().getKey().getName(),
                    context.getMergedJobDataMap().getWrappedMap()));
        } catch (RuntimeException e) {
            throw new JobExecutionException(e);
        }
    }
}
