/*
 * Reads single BigDecimal columns of mk_r_personalized_coupon for one coupon_id, skipping rows
 * whose dr is not 0; MyBatis returns null when no row matches and throws when more than one does.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.PersonalizeCouponEo;

import java.math.BigDecimal;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * @Description 平台券
 */
public interface PersonalizeCouponMapper extends BaseMapper<PersonalizeCouponEo> {
    /**
     * 查询券的优惠值
     */
    @Select("select discount_value from mk_r_personalized_coupon where dr=0 and coupon_id=#{couponId}")
    BigDecimal queryCouponDiscountById(@Param("couponId") Long id);

    /**
     * 查询券的最低支付金额
     */
    @Select("select least_pay_amt from mk_r_personalized_coupon where dr=0 and coupon_id=#{couponId}")
    BigDecimal queryCouponLeasPayAmt(@Param("couponId") Long id);

    /**
     * Same filter as the two queries above, reading coupon_amt instead; null when no row matches.
     */
    @Select("select coupon_amt from mk_r_personalized_coupon where dr=0 and coupon_id=#{couponId}")
    BigDecimal queryCouponAmt(@Param("couponId") Long id);
}
