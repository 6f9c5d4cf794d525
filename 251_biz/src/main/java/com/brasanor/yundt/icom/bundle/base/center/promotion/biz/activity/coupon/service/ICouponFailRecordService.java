/*
 * Contract for failed coupon records: sendFailRecordMq takes the template, the ProBizException,
 * the member id and the quantity, and saveCouponFailRecord persists a CouponFailRecordEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponFailRecordEo;

public interface ICouponFailRecordService {
    void sendFailRecordMq(CouponTemplateExtRespDto templateExt, ProBizException e, Long memberId, Integer quantity);
    void saveCouponFailRecord(CouponFailRecordEo record);
}
