/*
 * Maps the mk_coupon_template table, with every column inherited from StdCouponTemplateEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_coupon_template")
public class CouponTemplateEo extends StdCouponTemplateEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static CouponTemplateEo newInstance() {
        // Uses the plain constructor instead of the inherited class-based factory.
        return new CouponTemplateEo();
    }
}
