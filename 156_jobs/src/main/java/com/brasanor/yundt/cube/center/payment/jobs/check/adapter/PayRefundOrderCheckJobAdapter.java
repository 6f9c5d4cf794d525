/*
 * Adapts PayRefundOrderCheckJob to the QuartzSimpleJob base type by assigning a new instance to
 * the inherited simpleJob field when constructed.
 */
package com.brasanor.yundt.cube.center.payment.jobs.check.adapter;

import com.brasanor.huieryun.scheduler.provider.quartz.QuartzSimpleJob;
import com.brasanor.yundt.cube.center.payment.jobs.check.PayRefundOrderCheckJob;

public class PayRefundOrderCheckJobAdapter extends QuartzSimpleJob {

	public PayRefundOrderCheckJobAdapter() {
		super.simpleJob = new PayRefundOrderCheckJob();
	}
}
