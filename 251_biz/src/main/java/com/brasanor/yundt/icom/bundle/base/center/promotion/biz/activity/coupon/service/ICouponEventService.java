/*
 * Contract for coupon lifecycle events: receiving and using take a template id, a member id and
 * the send result or the coupon. Expiry has two entry points: one takes invalid days, coupon id
 * and member id, the other only the coupon.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponSendRespDto;

public interface ICouponEventService {

    void asyncProcessReceiveEvent(Long tempId, Long memberId, CouponSendRespDto sendResp);

    void asyncProcessUseEvent(Long tempId, Long memberId, CouponExtRespDto coupon);

    void processExpireEvent(Long tempInvalidDays, Long couponId, CouponExtRespDto coupon, Long memberId);
    void processExpireEventByDavinci(CouponExtRespDto coupon);

}
