package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;

/**
 * <p>
 *     优惠券使用时间校验类
 * </p>
 *
 */
public interface IValidateCouPonUseTimeParam {
    /***
     * @return 优惠券的使用时间规则
     */
    Integer getType();

    /*** 校验优惠券使用时间
     * @param couponTemplateTobDto
     */
    void validateParam(CouponTemplateTobDto couponTemplateTobDto);
}
