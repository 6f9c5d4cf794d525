package com.brasanor.yundt.module.item.api;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponDynamicDateDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.CouponTemplate;

/**
 *  动态日期的优惠券
 **/
public interface IDeserializationDynamicDateExtItem {

    /**
     * 获取最大的使用天数
     * @return
     */
    Integer getSupportAfterDay();

    /**
     * 反序列化回调接口
     * @param couponTemplate
     * @param dynamicDate
     */
    void deserialization(CouponTemplate couponTemplate, CouponDynamicDateDto dynamicDate);
}
