/*
 * Maps the mk_coupon_pack table, with every column inherited from StdCouponPackEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_coupon_pack")
public class CouponPackEo extends StdCouponPackEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static CouponPackEo newInstance() {
        // Passing this class lets the inherited factory return a CouponPackEo.
        return newInstance(CouponPackEo.class);
    }
}
