/*
 * Maps the mk_coupon_gif_record table, with every column inherited from StdCouponGifRecordEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_coupon_gif_record")
public class CouponGifRecordEo extends StdCouponGifRecordEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static CouponGifRecordEo newInstance() {
        // Passing this class lets the inherited factory return this subclass.
        return newInstance(CouponGifRecordEo.class);
    }
}
