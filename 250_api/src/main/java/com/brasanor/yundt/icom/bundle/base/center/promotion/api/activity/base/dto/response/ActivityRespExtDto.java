/*
 * Extends ActivityRespDto with two extra lists: activity groups (ActivityGroupRespDto) and
 * extended coupon template details. Both start null and are stored and returned by reference
 * through plain accessors, with no copying.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;

import java.util.List;

public class ActivityRespExtDto extends ActivityRespDto{

	/**
	 * Pins the Java serialization version rather than letting the runtime derive one from the
	 * class shape, so it must change when fields change incompatibly.
	 */
	private static final long serialVersionUID = -6148233711267904293L;

	private List<ActivityGroupRespDto> crowdOrdering;

	private List<CouponTemplateExtRespDto> couponInfo;

	public List<ActivityGroupRespDto> getCrowdOrdering() {
		return crowdOrdering;
	}

	public void setCrowdOrdering(List<ActivityGroupRespDto> crowdOrdering) {
		this.crowdOrdering = crowdOrdering;
	}

	public List<CouponTemplateExtRespDto> getCouponInfo() {
		return couponInfo;
	}

	public void setCouponInfo(List<CouponTemplateExtRespDto> couponInfo) {
		this.couponInfo = couponInfo;
	}
}
