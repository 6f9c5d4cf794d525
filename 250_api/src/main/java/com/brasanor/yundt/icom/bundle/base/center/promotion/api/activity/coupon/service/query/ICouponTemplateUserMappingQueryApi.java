/*
 * An empty interface with no Feign annotation and no methods, so it declares no remote calls.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query;

public interface ICouponTemplateUserMappingQueryApi {
}
