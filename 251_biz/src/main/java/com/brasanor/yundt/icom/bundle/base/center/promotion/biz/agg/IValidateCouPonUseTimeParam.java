package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;

/**
 * getType names the use-time type this validator handles. validateParam returns nothing.
 */
public interface IValidateCouPonUseTimeParam {

    /**
     * 支持的 动态使用状态
     *
     * @return
     */
    Integer getType();

    /**
     * 校验 优惠券 可使用时间参数
     * @param couponTemplate
     */
    void validateParam(CouponTemplate couponTemplate);
}
