/*
 * Registers a Spring service bean for CouponTemplateUserMappingEo with String as its second type
 * argument, adding nothing beyond AbstractBaseDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateUserMappingEo;

import org.springframework.stereotype.Service;

@Service
public class CouponTemplateUserMappingDas extends AbstractBaseDas<CouponTemplateUserMappingEo, String> {
	
}
