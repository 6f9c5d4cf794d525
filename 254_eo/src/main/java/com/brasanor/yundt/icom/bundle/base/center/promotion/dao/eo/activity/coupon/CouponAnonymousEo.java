/*
 * Maps mk_coupon_anonymous using the same inherited column set as StdCouponEo, so it differs from
 * the regular coupon entity only by its table.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_coupon_anonymous")
public class CouponAnonymousEo extends StdCouponEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static CouponAnonymousEo newInstance() {
        // The class literal lets the inherited factory return this subclass.
        return newInstance(CouponAnonymousEo.class);
    }
}
