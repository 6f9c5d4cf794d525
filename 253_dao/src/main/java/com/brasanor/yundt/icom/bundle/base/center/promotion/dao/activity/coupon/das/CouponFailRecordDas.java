/*
 * Registers a Spring repository bean for CouponFailRecordEo with String as its second type
 * argument, adding nothing beyond AbstractBaseDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponFailRecordEo;

import org.springframework.stereotype.Repository;

@Repository
public class CouponFailRecordDas extends AbstractBaseDas<CouponFailRecordEo, String> {
}
