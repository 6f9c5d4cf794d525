/*
 * Matches only GROUP_ACTIVITY; its template id equals EmptyAction's, but it returns a nonzero
 * trigger id and restricts support.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

/**
 * 拼团
 */
public class GroupActivityViewAction extends AbstractActionTemplate{

	@Override
	protected long getActionTemplateId() {
		return 1196947028210576492L;
	}

	@Override
	protected long getTriggerId() {
		return 1197327007524023349L;
	}

	@Override
	public boolean support(ActivityType activityType) {
		// A null type throws NullPointerException, unlike EmptyAction, which accepts null.
		return activityType.equals(ActivityType.GROUP_ACTIVITY);
	}
}
