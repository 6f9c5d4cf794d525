/*
 * Contract pairing a coupon use-time rule type, from getType, with serialize, which returns
 * nothing and works on the given template.
 */
package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;

public interface ISerializeCouPonUseTimeValue {
    /***
     * @return 优惠券使用时间规则
     */
    Integer getType();

    /*** 优惠券序列化使用时间 成对应数据
     * @param couponTemplateTobDto
     */
    void serialize(CouponTemplateTobDto couponTemplateTobDto);
}
