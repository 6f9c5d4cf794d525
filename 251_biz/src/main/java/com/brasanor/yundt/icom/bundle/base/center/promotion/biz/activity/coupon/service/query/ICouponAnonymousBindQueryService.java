package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query;

/**
 * <p>匿名优惠券绑定查询服务</p>
 *
 */
public interface ICouponAnonymousBindQueryService {

}
