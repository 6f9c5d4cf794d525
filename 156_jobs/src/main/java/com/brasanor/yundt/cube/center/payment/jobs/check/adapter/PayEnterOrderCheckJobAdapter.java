/*
 * Adapts PayEnterOrderCheckJob to the QuartzSimpleJob base type by storing a new instance in the
 * inherited simpleJob field at construction.
 */
package com.brasanor.yundt.cube.center.payment.jobs.check.adapter;

import com.brasanor.huieryun.scheduler.provider.quartz.QuartzSimpleJob;
import com.brasanor.yundt.cube.center.payment.jobs.check.PayEnterOrderCheckJob;

public class PayEnterOrderCheckJobAdapter extends QuartzSimpleJob {

	public PayEnterOrderCheckJobAdapter() {
		super.simpleJob = new PayEnterOrderCheckJob();
	}
}
