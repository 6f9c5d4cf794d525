/*
 * Contract for coupon generation batch records: createCouponGenBatchFlow builds a record from a
 * template and a CouponBatchCreateReqDto and returns a String. updateBatchStatus sets a record's
 * url and CouponBatchStatusEnum by its Long id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponBatchStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBatchCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;

public interface ICouponGenBatchFlowService {
    String createCouponGenBatchFlow(CouponTemplateExtRespDto couponTemplateExtRespDto, CouponBatchCreateReqDto reqDto);
    void updateBatchStatus(Long id, String url, CouponBatchStatusEnum statusEnum);
}
