/*
 * Maps the mk_coupon_item_mapping table, with every column inherited from StdCouponItemMappingEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 *          优惠券模板和组织商品映射表
 */

@Table(name = "mk_coupon_item_mapping")
public class CouponItemMappingEo extends StdCouponItemMappingEo {
    /**
     * 创建实例
     *
     * @return
     */
    public static CouponItemMappingEo newInstance() {
        // The class literal keeps the inherited factory's result typed as CouponItemMappingEo.
        return newInstance(CouponItemMappingEo.class);
    }
}
