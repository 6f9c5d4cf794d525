/*
 * Contract for filling a coupon template DTO from a DynamicDate; the conversion method returns
 * nothing, so any result lands in the objects passed in.
 */
package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.DynamicDate;

/**
 * getSupportAfterDay reports, as an Integer, the dynamic-time type that an implementation
 * supports.
 */
public interface IDeserializationDynamicDate {

    /***
     *  展示用动态时间适配类型
     * @return
     */
    Integer getSupportAfterDay();

    /**
     * 解析动态日期
     *
     * @param couponTemplateTobDto
     * @param dynamicDate
     */
    void deserialization(CouponTemplateTobDto couponTemplateTobDto, DynamicDate dynamicDate);


}
