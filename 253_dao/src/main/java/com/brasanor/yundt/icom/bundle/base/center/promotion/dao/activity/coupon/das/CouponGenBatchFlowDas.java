/*
 * Registers a Spring service bean for CouponGenBatchFlowEo with String as its second type
 * argument, adding nothing beyond AbstractBaseDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponGenBatchFlowEo;

import org.springframework.stereotype.Service;

@Service
public class CouponGenBatchFlowDas extends AbstractBaseDas<CouponGenBatchFlowEo, String> {
}
