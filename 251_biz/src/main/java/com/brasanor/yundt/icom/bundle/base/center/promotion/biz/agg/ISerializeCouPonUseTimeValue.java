/*
 * Contract that writes a coupon template's use-time parameters in display form; getType returns
 * the dynamic time type code an implementation supports.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;

public interface ISerializeCouPonUseTimeValue {

    /**
     * 获取支持的 动态时间类型
     *
     * @return
     */
    Integer getType();

    /**
     * 序列化优惠券时间参数，用于前端展示
     *
     * @param couponTemplate
     */
    void serialize(CouponTemplate couponTemplate);
}
