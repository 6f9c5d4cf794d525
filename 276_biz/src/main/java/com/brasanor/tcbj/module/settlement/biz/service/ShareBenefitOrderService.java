/*
 * Takes a split request and returns a RestResponse with no payload, so only the wrapper reports
 * the outcome.
 */
package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.settlement.biz.dto.request.ShareBenefitOrderReqDto;

/**
 * 结算：在线支付的订单发货后分账
 */
public interface ShareBenefitOrderService {

    RestResponse<Void> shareBenefit(ShareBenefitOrderReqDto shareBenefitOrderReqDto);
}
