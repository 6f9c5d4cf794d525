/*
 * Maps mk_r_personalized_coupon_item, with all of its columns inherited from
 * StdPersonalizeCouponItemEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 *  个性化优惠券模板关系表
 *
 */
@Table(name = "mk_r_personalized_coupon_item")
public class PersonalizeCouponItemEo extends StdPersonalizeCouponItemEo {

	/**
	 * 创建实例
	 *
	 * @return
	 */
	public static PersonalizeCouponItemEo newInstance() {
		// The class literal lets the inherited factory return this subclass rather than the parent
		// type.
		return newInstance(PersonalizeCouponItemEo.class);
	}
}
