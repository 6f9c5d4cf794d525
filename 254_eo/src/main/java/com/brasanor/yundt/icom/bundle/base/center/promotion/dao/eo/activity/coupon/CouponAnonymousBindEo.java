/*
 * Maps mk_coupon_anonymous_bind, with all of its columns inherited from StdCouponAnonymousBindEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_coupon_anonymous_bind")
public class CouponAnonymousBindEo extends StdCouponAnonymousBindEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static CouponAnonymousBindEo newInstance() {
        // Passing this class keeps the inherited factory's result typed as CouponAnonymousBindEo.
        return newInstance(CouponAnonymousBindEo.class);
    }
}
