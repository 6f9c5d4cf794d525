/*
 * Maps mk_coupon_template_user_mapping, with all of its columns inherited from
 * StdCouponTemplateUserMappingEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 * 优惠券模板和组织用户映射表
 *
 */
@Table(name = "mk_coupon_template_user_mapping")
public class CouponTemplateUserMappingEo extends StdCouponTemplateUserMappingEo {
    /**
     * 创建实例
     *
     * @return
     */
    public static CouponTemplateUserMappingEo newInstance() {
        // Passing this class keeps the inherited factory's result typed as
        // CouponTemplateUserMappingEo.
        return newInstance(CouponTemplateUserMappingEo.class);
    }

}
