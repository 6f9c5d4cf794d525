/*
 * Registers a Spring service bean for CouponPackEo with String as its second type argument, adding
 * nothing beyond AbstractBaseDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponPackEo;

import org.springframework.stereotype.Service;

@Service
public class CouponPackDas extends AbstractBaseDas<CouponPackEo, String> {
}
