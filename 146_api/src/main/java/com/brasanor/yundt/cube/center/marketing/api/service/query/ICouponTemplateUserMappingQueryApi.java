package com.brasanor.yundt.cube.center.marketing.api.service.query;

/**
 * <p>
 * 优惠券_桥梁表接口
 * </p>
 *
 */
public interface ICouponTemplateUserMappingQueryApi {

}
