/*
 * Registers a Spring service bean for TaskCustomerCouponTemplateEo with String as its second type
 * argument, adding nothing beyond MyAbstractDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.MyAbstractDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.TaskCustomerCouponTemplateEo;

import org.springframework.stereotype.Service;

@Service
public class TaskCustomerCouponTemplateDas extends MyAbstractDas<TaskCustomerCouponTemplateEo, String> {

}
