// Stand-in for the platform class com.brasanor.huieryun.scheduler.api.ISimpleJob.
package com.brasanor.huieryun.scheduler.api;

import com.brasanor.huieryun.scheduler.exception.RuntimeBusinessException;

/** A job run by the scheduler. */
public interface ISimpleJob {

    void process(JobContext context) throws RuntimeBusinessException;
}
