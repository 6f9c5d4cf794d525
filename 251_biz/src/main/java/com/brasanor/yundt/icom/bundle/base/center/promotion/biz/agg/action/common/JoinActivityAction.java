/*
 * Supplies a fixed template id and a zero trigger id, and a support check that accepts any
 * activity type, null included, because the argument is never read.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.common;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

public class JoinActivityAction extends AbstractActionTemplate{

	@Override
	protected long getActionTemplateId() {
		// JoinLogSeckillAction returns this same template id with its own trigger id.
		return 1196947028210576493L;
	}

	@Override
	protected long getTriggerId() {
		return 0;
	}

	@Override
	public boolean support(ActivityType activityType) {
		return true;
	}
}
