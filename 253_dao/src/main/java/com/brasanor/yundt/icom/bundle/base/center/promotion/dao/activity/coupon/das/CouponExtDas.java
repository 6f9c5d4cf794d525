/*
 * Updates a coupon through a separately injected CouponExtMapper rather than through the inherited
 * mapper. The bean is registered under the explicit name couponExtDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper.CouponExtMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("couponExtDas")
public class CouponExtDas extends AbstractBaseDas<CouponEo, String> {
    @Resource
    private CouponExtMapper couponExtMapper;

    /**
     * Any result the mapper returns is discarded, so callers cannot tell how many rows changed.
     */
    public void releaseCoupon(Long userId, String couponCode, String couponStatus) {
        couponExtMapper.releaseCoupon(userId, couponCode, couponStatus);
    }
}
