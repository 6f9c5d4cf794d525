/*
 * Declares preview and validation entry points: previewing from EngineParams, querying an item's
 * activity coupon data, and checks on a target customer and a target mall.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PreviewActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;

public interface IActivityPreviewService {

	PreviewActivityRespDto previewActivity(EngineParams engineParams);

	PromotionCouponRespDto queryActivityByItem(ItemActivityTagQueryReqDto reqDto);
	
	/**
	 * This returns a boxed Boolean, so a caller that unboxes it directly relies on the
	 * implementation never yielding null.
	 */
	Boolean validateTargetCustomer(Long targetCustomerId, Long customerId, CustomerRespDto customerRespDto);
	
	Boolean validateTargetMall(Long mallId, Integer activitySystem);
	
	Long getCurrentCustomerOrgId(Long currentCustomerOrgId);

}
