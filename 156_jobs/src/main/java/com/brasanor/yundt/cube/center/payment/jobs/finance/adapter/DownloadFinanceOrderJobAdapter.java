/*
 * Wraps DownloadFinanceOrderJob as a Quartz-run job by setting the inherited simpleJob field when
 * the adapter is constructed.
 */
package com.brasanor.yundt.cube.center.payment.jobs.finance.adapter;

import com.brasanor.huieryun.scheduler.provider.quartz.QuartzSimpleJob;
import com.brasanor.yundt.cube.center.payment.jobs.finance.DownloadFinanceOrderJob;

public class DownloadFinanceOrderJobAdapter extends QuartzSimpleJob {
    public DownloadFinanceOrderJobAdapter(){
        super.simpleJob = new DownloadFinanceOrderJob();
    }
}
