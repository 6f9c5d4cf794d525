/*
 * Declares a service type with no methods, so an implementing class has nothing it must supply.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service;

public interface ICouponAnonymousBindService {

}
