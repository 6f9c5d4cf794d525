/*
 * Adapts PayOrderCheckJob to the QuartzSimpleJob base type by storing a new instance in the
 * inherited simpleJob field.
 */
package com.brasanor.yundt.cube.center.payment.jobs.check.adapter;

import com.brasanor.huieryun.scheduler.provider.quartz.QuartzSimpleJob;
import com.brasanor.yundt.cube.center.payment.jobs.check.PayOrderCheckJob;

public class PayOrderCheckJobAdapter extends QuartzSimpleJob {

	public PayOrderCheckJobAdapter() {
		super.simpleJob = new PayOrderCheckJob();
	}
}
