package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponBatchRespDto;

import java.util.List;

/**
 * <p>优惠券批次接口</p>
 *
 */
public interface ICouponBatchQueryService {

    /**
     * 根据折扣券模板id获取批次拼的优惠券
     * @param templateId
     * @return
     */
    List<CouponBatchRespDto> listByTemplateId(Long templateId);
}
