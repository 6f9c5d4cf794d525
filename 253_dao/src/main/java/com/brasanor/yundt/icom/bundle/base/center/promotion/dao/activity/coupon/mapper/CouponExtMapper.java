package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

/**
 * @Description 优惠券ext mapper
 */
public interface CouponExtMapper extends BaseMapper<CouponEo> {

    /**
     * 释放券
     */
    @Update("update mk_coupon set order_code = null, payment_code = null, use_phone = null, use_channel = null, use_member_id = null, use_store_code = null, use_time = null, coupon_status = #{couponStatus}, update_time = now() where user_id = #{userId} and coupon_code = #{couponCode}")
    void releaseCoupon(@Param("userId") Long userId, @Param("couponCode") String couponCode, @Param("couponStatus") String couponStatus);

}
