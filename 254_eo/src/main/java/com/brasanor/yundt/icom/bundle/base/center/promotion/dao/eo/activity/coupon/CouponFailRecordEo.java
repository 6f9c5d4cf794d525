/*
 * Maps the mk_coupon_fail_record table, with every column inherited from StdCouponFailRecordEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_coupon_fail_record")
public class CouponFailRecordEo extends StdCouponFailRecordEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static CouponFailRecordEo newInstance() {
        // Passing this class keeps the inherited factory's result typed as this subclass.
        return newInstance(CouponFailRecordEo.class);
    }
}
