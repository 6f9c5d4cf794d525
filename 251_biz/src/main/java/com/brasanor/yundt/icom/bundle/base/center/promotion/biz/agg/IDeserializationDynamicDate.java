/*
 * Contract for building a concrete usable time range from a coupon template's dynamic usage time.
 * getSupportAfterDay returns the Integer type code that an implementation handles.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.DynamicDate;

public interface IDeserializationDynamicDate {

    /**
     * 支持动态时间类型
     * @return
     */
    Integer getSupportAfterDay();

    /**
     * 使用活动优惠券模板的 动态使用时间，反序列化构建可使用时间范围
     * @param couponTemplate
     * @param dynamicDate
     */
    void deserialization(CouponTemplate couponTemplate, DynamicDate dynamicDate);
}
