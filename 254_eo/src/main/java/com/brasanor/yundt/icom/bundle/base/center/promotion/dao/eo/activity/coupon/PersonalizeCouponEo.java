/*
 * Maps mk_r_personalized_coupon, with all of its columns inherited from StdPersonalizeCouponEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 *    个性化优惠券模板表
 */
@Table(name = "mk_r_personalized_coupon")
public class PersonalizeCouponEo extends StdPersonalizeCouponEo {

	/**
	 * 创建实例
	 *
	 * @return
	 */
	public static PersonalizeCouponEo newInstance() {
		// Passing this class keeps the inherited factory's result typed as PersonalizeCouponEo.
		return newInstance(PersonalizeCouponEo.class);
	}

}
