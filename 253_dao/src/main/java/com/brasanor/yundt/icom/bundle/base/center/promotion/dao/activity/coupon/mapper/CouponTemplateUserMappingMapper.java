package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateUserMappingEo;

/**
 * <p>
 * 优惠券适用用户 Mapper 接口
 * </p>
 *
 */
public interface CouponTemplateUserMappingMapper extends BaseMapper<CouponTemplateUserMappingEo> {

}
