package com.brasanor.yundt.cube.center.payment.jobs.daily.adapter;

import com.brasanor.huieryun.scheduler.provider.quartz.QuartzSimpleJob;
import com.brasanor.yundt.cube.center.payment.jobs.daily.DailyOrderSumaryJob;

public class DailyOrderSumaryJobAdapter extends QuartzSimpleJob {

	public DailyOrderSumaryJobAdapter() {
		// Registers the daily summary job as this adapter's simpleJob.
		super.simpleJob = new DailyOrderSumaryJob();
	}
}
