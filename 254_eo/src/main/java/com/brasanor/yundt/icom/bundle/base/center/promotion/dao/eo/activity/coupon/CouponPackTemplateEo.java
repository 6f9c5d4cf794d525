/*
 * Maps the mk_r_pack_template table, with every column inherited from StdCouponPackTemplateEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 * C端优惠券模板关系表
 *
 */
@Table(name = "mk_r_pack_template")
public class CouponPackTemplateEo extends StdCouponPackTemplateEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static CouponPackTemplateEo newInstance() {
        // The class literal lets the inherited factory return a CouponPackTemplateEo instead of
        // the parent type.
        return newInstance(CouponPackTemplateEo.class);
    }
}
