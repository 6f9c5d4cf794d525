/*
 * Registers a Spring service bean for PersonalizeCouponItemEo with String as its second type
 * argument, adding nothing beyond MyAbstractDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.MyAbstractDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.PersonalizeCouponItemEo;

import org.springframework.stereotype.Service;

@Service
public class PersonalizeCouponItemDas extends MyAbstractDas<PersonalizeCouponItemEo, String> {

}
